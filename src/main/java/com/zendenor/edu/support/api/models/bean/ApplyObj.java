/*
 * Read-only application record that pairs an applicant with a receiver, plus a duty code, a duty
 * name and an operation status; every value is a string.
 */
package com.zendenor.edu.support.api.models.bean;

public class ApplyObj extends BaseObj {
    private String applyId;
    private String applyName;
    private String applyPhone;
    private String createTime;
    private String dutyCode;
    private String dutyName;
    /**
     * Gson matches this name letter for letter, so the field keeps the key's spelling; renaming
     * the field leaves it null.
     */
    private String opeateStatus;
    private String receiveName;
    private String receivePhone;

    public String getApplyId() {
        return applyId;
    }

    public String getApplyName() {
        return applyName;
    }

    public String getApplyPhone() {
        return applyPhone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDutyCode() {
        return dutyCode;
    }

    public String getDutyName() {
        return dutyName;
    }

    public String getOpeateStatus() {
        return opeateStatus;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getReceivePhone() {
        return receivePhone;
    }
}
