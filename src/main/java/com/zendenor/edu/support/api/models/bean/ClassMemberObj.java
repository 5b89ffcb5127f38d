/*
 * Class membership record with audit state, role type, grade and user details; only formList can
 * change after Gson fills it.
 */
package com.zendenor.edu.support.api.models.bean;

public class ClassMemberObj extends BaseObj {
    /**
     * The integer fields read as 0 when their key is missing.
     */
    private int auditState;
    private String className;
    private String createTime;
    /**
     * This is the one settable field, so callers can replace the string the response gave; the
     * other fields stay as parsed.
     */
    private String formList;
    private String grade;
    private String id;
    private int roleType;
    private String userId;
    private String userName;
    private String vipLevel;

    public int getAuditState() {
        return auditState;
    }

    public String getClassName() {
        return className;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFormList() {
        return formList;
    }

    public void setFormList(String formList) {
        this.formList = formList;
    }

    public String getGrade() {
        return grade;
    }

    public String getId() {
        return id;
    }

    public int getRoleType() {
        return roleType;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getVipLevel() {
        return vipLevel;
    }
}
