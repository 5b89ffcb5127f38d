/*
 * Holds a name, a roleCode and an int teamNum, which reads as 0 until set.
 */
package com.zendenor.edu.support.api.models.bean;

public class TeamUserInfoObj extends BaseObj {
    private String name;
    private String roleCode;
    private int teamNum;

    public String getName() {
        return name;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public int getTeamNum() {
        return teamNum;
    }
}
