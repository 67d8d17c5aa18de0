/*
 * JPA entity for a tenant row, with a database-generated id, a status saved by its enum name, a
 * data-status flag that defaults to "1", and a creation time that Hibernate fills on insert.
 */
package com.ai.bmg.tenant.model;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import lombok.Getter;
import lombok.Setter;
import org.hibernate.annotations.CreationTimestamp;

/**
 * 租户
 */
@Entity
@Getter
@Setter
public class Tenant {

    public enum Status { ACTIVE, INACTIVE }

    @Id
    @GeneratedValue
    private Long tenantId;

    private String name;

    private String code;

    private String decisionContent;

    private String description;

    @Enumerated(EnumType.STRING)
    private Status status;

    private String dataStatus = "1";

    @CreationTimestamp
    private Date createDate;
}
