/*
 * Write-side tenant operations: saving a given entity, building and saving a new one from plain
 * fields, and deleting by id, each inside a transaction opened by the class-level annotation.
 */
package com.ai.bmg.tenant.service;

import com.ai.abc.exception.BaseException;
import com.ai.bmg.tenant.model.Tenant;
import com.ai.bmg.tenant.repository.TenantRepository;

import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Transactional
public class TenantService {

    @Autowired
    private TenantRepository tenantRepository;


    /**
     * 保存租户
     */
    public Tenant saveTenant(Tenant tenant) throws Exception{
        // Callers should keep the returned instance, since save may return a different object than
        // the one passed in.
        return tenantRepository.save(tenant);
    }

    /**
     * 新建一个租户
     */
    public void createTenant( String name, String code, String decisionContent, String description,String status) throws BaseException {
        Tenant tenant = new Tenant();
        tenant.setName(name);
        tenant.setCode(code);
        tenant.setDecisionContent(decisionContent);
        tenant.setDescription(description);
        // valueOf needs an exact, case-sensitive constant name; an unknown or null status throws
        // here, before save, so no tenant is stored.
        tenant.setStatus(Tenant.Status.valueOf(status));
        tenantRepository.save(tenant);
    }


    /**
     * 销毁一个租户
     */
    public void deleteTenant(Long tenantId) throws Exception{
         tenantRepository.deleteById(tenantId);
    }

}
