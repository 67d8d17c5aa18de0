/*
 * Starts the Spring application, adds two tenants, then runs a fuzzy search, a data-status listing
 * and a delete, printing each result; the try block closes the context at the end.
 */
package com.ai.bmg.tenant;

import com.ai.bmg.tenant.service.TenantQueryService;
import com.ai.bmg.tenant.service.TenantService;

import java.util.List;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ConfigurableApplicationContext;

@SpringBootApplication
public class TenantExample {

    public static void main(String[] args) throws Exception {
        try (ConfigurableApplicationContext context = SpringApplication.run(TenantExample.class, args)) {
            TenantService tenantService = context.getBean(TenantService.class);
            TenantQueryService tenantQueryService = context.getBean(TenantQueryService.class);
            tenantService.createTenant("Alpha Bank", "alpha", "{}", "first", "ACTIVE");
            tenantService.createTenant("Beta Shop", "beta", "{}", "second", "INACTIVE");
            // Ids are generated by the database, so they are read back by code before the
            // id-limited search.
            Long alphaId = tenantQueryService.findByCode("alpha").get(0).getTenantId();
            Long betaId = tenantQueryService.findByCode("beta").get(0).getTenantId();
            // Both tenants match: "Alpha Bank" because its name contains Bank, and "beta" because
            // its code contains bet.
            tenantQueryService.findByNameLikeOrCodeLikeAndTenantIdsIn("Bank", "bet", List.of(alphaId, betaId))
                    .forEach(tenant -> System.out.println("like: " + tenant.getName() + " " + tenant.getStatus()));
            tenantQueryService.findByDataStatus("1").forEach(tenant -> System.out.println("dataStatus 1: " + tenant.getName()));
            tenantService.deleteTenant(betaId);
            // Reads the deleted id back to show what findTenant gives after the delete.
            System.out.println("findTenant(" + betaId + ") after delete: " + tenantQueryService.findTenant(betaId));
        }
    }
}
