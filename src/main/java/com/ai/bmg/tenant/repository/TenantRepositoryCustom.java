/*
 * Declares the two fuzzy name-and-code searches, each limited to a given id list, that are built
 * by hand in the implementation.
 */
package com.ai.bmg.tenant.repository;

import com.ai.bmg.tenant.model.Tenant;

import java.util.List;

public interface TenantRepositoryCustom {

    List<Tenant> findByNameLikeAndCodeLikeAndTenantIdsIn(String name, String code, List<Long> tenantIds);

    List<Tenant> findByNameLikeOrCodeLikeAndTenantIdsIn(String name, String code, List<Long> tenantIds);
}
