/*
 * One member entry with contact details, an isGoldVip flag and the directPushNum, regNum and
 * teamNum counts, all kept as strings.
 */
package com.zendenor.edu.support.api.models.bean;

public class GoldVipObj extends BaseObj {
    /**
     * These counts are strings, so parse them before any arithmetic and expect null when a key is
     * absent.
     */
    private String directPushNum;
    private String isGoldVip;
    private String phone;
    private String realName;
    private String regNum;
    private String teamNum;
    private String userId;

    public String getDirectPushNum() {
        return directPushNum;
    }

    public String getIsGoldVip() {
        return isGoldVip;
    }

    public String getPhone() {
        return phone;
    }

    public String getRealName() {
        return realName;
    }

    public String getRegNum() {
        return regNum;
    }

    public String getTeamNum() {
        return teamNum;
    }

    public String getUserId() {
        return userId;
    }
}
