/*
 * Spring Data builds each query from its method name; findByDataStatusAndCreateDateBetween matches
 * one data status with createDate inside the given start and end dates, both ends included.
 */
package com.ai.bmg.tenant.repository;

import com.ai.bmg.tenant.model.Tenant;

import java.util.Date;
import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;

public interface TenantRepository extends JpaRepository<Tenant, Long> {

    List<Tenant> findByDataStatus(String dataStatus);

    List<Tenant> findByName(String name);

    List<Tenant> findByCode(String code);

    List<Tenant> findByDataStatusAndCreateDateBetween(String dataStatus, Date startDate, Date endDate);

    List<Tenant> findByTenantIdIn(List<Long> tenantIds);
}
