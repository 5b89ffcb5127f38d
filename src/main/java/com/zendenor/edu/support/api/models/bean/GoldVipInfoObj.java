/*
 * A PageObj of GoldVipObj entries that also carries regNum and teamNum as strings.
 */
package com.zendenor.edu.support.api.models.bean;

public class GoldVipInfoObj extends PageObj<GoldVipObj> {
    private String regNum;
    private String teamNum;

    public String getRegNum() {
        return regNum;
    }

    public String getTeamNum() {
        return teamNum;
    }
}
