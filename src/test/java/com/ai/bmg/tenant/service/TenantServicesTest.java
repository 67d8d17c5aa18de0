/*
 * Integration tests that make writes through TenantService and check them through
 * TenantQueryService. The class-level transaction rolls back after each test, so codes such as a1
 * can repeat between tests without clashing.
 */
package com.ai.bmg.tenant.service;

import static org.junit.jupiter.api.Assertions.*;

import com.ai.bmg.tenant.model.Tenant;

import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
class TenantServicesTest {

    @Autowired
    private TenantService tenantService;

    @Autowired
    private TenantQueryService tenantQueryService;

    /**
     * Creates an ACTIVE tenant and reloads it by code to get the stored entity with its generated
     * id.
     */
    private Tenant create(String name, String code) throws Exception {
        tenantService.createTenant(name, code, "{}", "desc", "ACTIVE");
        return tenantQueryService.findByCode(code).get(0);
    }

    @Test
    void createTenantStoresFieldsAndRejectsUnknownStatus() throws Exception {
        Tenant tenant = create("Alpha", "a1");
        assertEquals(List.of("Alpha", "{}", "desc", Tenant.Status.ACTIVE),
                List.of(tenant.getName(), tenant.getDecisionContent(), tenant.getDescription(), tenant.getStatus()));
        // An unknown status must throw IllegalArgumentException and leave no tenant behind.
        assertThrows(IllegalArgumentException.class, () -> tenantService.createTenant("Bad", "b", "", "", "GONE"));
        assertTrue(tenantQueryService.findByName("Bad").isEmpty());
    }

    @Test
    void saveTenantReturnsTheStoredTenant() throws Exception {
        Tenant tenant = new Tenant();
        tenant.setTenantId(-1L);
        tenant.setName("Merged");
        // Reads the tenant back by the id that saveTenant returns, not by the -1 set above.
        assertEquals("Merged", tenantQueryService.findTenant(tenantService.saveTenant(tenant).getTenantId()).getName());
    }

    @Test
    void deleteTenantThenFindTenantGivesNull() throws Exception {
        Long id = create("Alpha", "a1").getTenantId();
        tenantService.deleteTenant(id);
        assertNull(tenantQueryService.findTenant(id));
    }

    @Test
    void findByNameAndByCodeMatchExactly() throws Exception {
        Tenant tenant = create("Alpha", "a1");
        // Alphabet and a12 share prefixes with Alpha and a1, so a prefix or substring match would
        // fail these assertions; entities compare by identity here, because Tenant defines no
        // equals.
        create("Alphabet", "a12");
        assertEquals(List.of(tenant), tenantQueryService.findByName("Alpha"));
        assertEquals(List.of(tenant), tenantQueryService.findByCode("a1"));
    }

    @Test
    void findByDataStatusSkipsOtherStatus() throws Exception {
        Tenant tenant = create("Alpha", "a1");
        // No save follows this setter; the test relies on the change to the loaded entity reaching
        // the database before the query runs.
        create("Beta", "b1").setDataStatus("0");
        assertEquals(List.of(tenant), tenantQueryService.findByDataStatus("1"));
    }

    @Test
    void findByDataStatusAndCreateDateBetweenUsesTheRange() throws Exception {
        Tenant tenant = create("Alpha", "a1");
        long now = System.currentTimeMillis();
        // A window of one minute either side of now holds the new row, while the range from the
        // epoch to one minute ago holds nothing.
        assertEquals(List.of(tenant), tenantQueryService.findByDataStatusAndCreateDateBetween("1", new Date(now - 60000), new Date(now + 60000)));
        assertTrue(tenantQueryService.findByDataStatusAndCreateDateBetween("1", new Date(0), new Date(now - 60000)).isEmpty());
    }

    @Test
    void findByTenantIdInGivesOnlyListedTenants() throws Exception {
        Tenant tenant = create("Alpha", "a1");
        create("Beta", "b1");
        assertEquals(List.of(tenant), tenantQueryService.findByTenantIdIn(List.of(tenant.getTenantId())));
    }

    @Test
    void likeFindersJoinNameAndCodeWithinIds() throws Exception {
        Tenant alpha = create("Alpha Bank", "alpha");
        Tenant beta = create("Beta Bank", "beta");
        List<Long> ids = List.of(alpha.getTenantId(), beta.getTenantId());
        // Both names contain Bank, but only alpha's code contains lph, so and keeps one tenant.
        assertEquals(List.of(alpha), tenantQueryService.findByNameLikeAndCodeLikeAndTenantIdsIn("Bank", "lph", ids));
        // Alpha matches by name and eta matches beta's code, so or returns both tenants.
        assertEquals(List.of(alpha, beta), tenantQueryService.findByNameLikeOrCodeLikeAndTenantIdsIn("Alpha", "eta", ids));
        // Beta Bank also contains Bank but is outside the id list, so only alpha is returned.
        assertEquals(List.of(alpha), tenantQueryService.findByNameLikeOrCodeLikeAndTenantIdsIn("Bank", "none", List.of(alpha.getTenantId())));
    }
}
