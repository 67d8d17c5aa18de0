/*
 * Read-side lookups of tenants: each method hands one query to one of two injected repositories
 * and returns the result directly. A single-tenant lookup by id turns an absent row into null.
 * List lookups pass the repository's list through, so a null from the repository reaches the
 * caller as null. The class-level transaction wraps each public call, so each lookup runs in its
 * own transaction unless the caller already has one.
 */
package com.ai.bmg.tenant.service;

import com.ai.bmg.tenant.model.Tenant;
import com.ai.bmg.tenant.repository.TenantRepository;
import com.ai.bmg.tenant.repository.TenantRepositoryCustom;

import java.util.Date;
import java.util.List;
import java.util.Optional;

import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Transactional
public class TenantQueryService {


    @Autowired
    private TenantRepository tenantRepository;

    /**
     * Serves the two combined name, code and id-list queries; the other list lookups go through
     * tenantRepository.
     */
    @Autowired
    private TenantRepositoryCustom tenantRepositoryCustom;


    /**
     * 通过tenantId查询租户
     */
    public Tenant findTenant(Long tenantId) throws Exception{
        // An unknown id yields an empty Optional, which becomes null below, so callers must
        // null-check rather than expect an exception.
        Optional<Tenant> tenant = tenantRepository.findById(tenantId);
        if(tenant.isPresent()){
            return tenant.get();
        }else {
            return null;
        }
    }


    /**
     * 通过状态查询租户列表
     */
    public List<Tenant> findByDataStatus(String dataStatus) throws Exception {
        // Wrapping and then unwrapping leaves the value unchanged: whatever list or null the
        // repository returns is returned as is.
        Optional<List<Tenant>> result = Optional.ofNullable(tenantRepository.findByDataStatus(dataStatus));
        if (result.isPresent()) {
            return result.get();
        } else {
            return null;
        }
    }


    /**
     * 通过租户名称查询租户列表
     */
    public List<Tenant> findByName(String name) throws Exception {
        Optional<List<Tenant>> result = Optional.ofNullable(tenantRepository.findByName(name));
        if (result.isPresent()) {
            return result.get();
        } else {
            return null;
        }
    }

    /**
     * 通过租户编码查询租户列表
     */
    public List<Tenant> findByCode(String code) throws Exception {
        Optional<List<Tenant>> result = Optional.ofNullable(tenantRepository.findByCode(code));
        if (result.isPresent()) {
            return result.get();
        } else {
            return null;
        }
    }

    /**
     * 通过名称,编码和租户id查询列表
     */
    public List<Tenant> findByNameLikeAndCodeLikeAndTenantIdsIn(String name,String code,List<Long> tenantIds) throws Exception {
        // Name, code and the id list are forwarded unchanged; no defaults are filled in here for
        // null or empty arguments.
        Optional<List<Tenant>> result = Optional.ofNullable(tenantRepositoryCustom.findByNameLikeAndCodeLikeAndTenantIdsIn(name,code,tenantIds));
        if (result.isPresent()) {
            return result.get();
        } else {
            return null;
        }
    }

    /**
     * 通过名称或编码和租户id查询列表
     */
    public List<Tenant> findByNameLikeOrCodeLikeAndTenantIdsIn(String name,String code,List<Long> tenantIds) throws Exception {
        Optional<List<Tenant>> result = Optional.ofNullable(tenantRepositoryCustom.findByNameLikeOrCodeLikeAndTenantIdsIn(name,code,tenantIds));
        if (result.isPresent()) {
            return result.get();
        } else {
            return null;
        }
    }

    /**
     * 通过状态和时间范围查询租户列表
     */
    public List<Tenant> findByDataStatusAndCreateDateBetween(String dataStatus, Date startDate,Date endDate) throws Exception {
        // Dates are forwarded as given; nothing here checks that startDate comes before endDate.
        Optional<List<Tenant>> result = Optional.ofNullable(tenantRepository.findByDataStatusAndCreateDateBetween(dataStatus,startDate,endDate));
        if (result.isPresent()) {
            return result.get();
        } else {
            return null;
        }
    }

    /**
     * 通过租户id列表查询租户列表
     */
    public List<Tenant> findByTenantIdIn(List<Long> tenantIds) throws Exception {
        Optional<List<Tenant>> result = Optional.ofNullable(tenantRepository.findByTenantIdIn(tenantIds));
        if (result.isPresent()) {
            return result.get();
        } else {
            return null;
        }
    }


}
