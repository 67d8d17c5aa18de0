/*
 * Implements both fuzzy searches through one JPQL builder; the two differ only in whether the name
 * and code tests are joined by and or by or.
 */
package com.ai.bmg.tenant.repository;

import com.ai.bmg.tenant.model.Tenant;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Repository;

@Repository
public class TenantRepositoryCustomImpl implements TenantRepositoryCustom {

    @PersistenceContext
    private EntityManager entityManager;

    /**
     * 名称和编码都模糊匹配,且租户id在列表中
     */
    public List<Tenant> findByNameLikeAndCodeLikeAndTenantIdsIn(String name, String code, List<Long> tenantIds) {
        return findLike("and", name, code, tenantIds);
    }

    /**
     * 名称或编码模糊匹配,且租户id在列表中
     */
    public List<Tenant> findByNameLikeOrCodeLikeAndTenantIdsIn(String name, String code, List<Long> tenantIds) {
        return findLike("or", name, code, tenantIds);
    }

    /**
     * join is pasted into the query text, so only the literals "and" and "or" passed above belong
     * here; the parentheses make the id-list test apply to both branches.
     */
    private List<Tenant> findLike(String join, String name, String code, List<Long> tenantIds) {
        // Each value is wrapped in % to match substrings; a null name becomes the pattern "%null%"
        // through string concatenation.
        return entityManager.createQuery("select t from Tenant t where (t.name like :name " + join
                        + " t.code like :code) and t.tenantId in :tenantIds", Tenant.class)
                .setParameter("name", "%" + name + "%")
                .setParameter("code", "%" + code + "%")
                .setParameter("tenantIds", tenantIds)
                .getResultList();
    }
}
