/*
 * Holds two boxed Integer values, an audit result and a personal type, through getters and
 * setters; both stay null until set.
 */
package com.zendenor.edu.support.api.models.bean;

public class NeedAuditResultObj extends BaseObj{
    private Integer audit_result;
    private Integer  personalType  ;

    public Integer getAudit_result() {
        return audit_result;
    }

    public void setAudit_result(Integer audit_result) {
        this.audit_result = audit_result;
    }

    public Integer getPersonalType() {
        return personalType;
    }

    public void setPersonalType(Integer personalType) {
        this.personalType = personalType;
    }
}
