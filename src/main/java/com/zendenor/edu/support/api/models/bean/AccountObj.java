/*
 * Read-only account record that Gson fills from JSON keys matching the field names exactly.
 * Nothing here sets a field, so every value comes from the response or stays at its Java default.
 */
package com.zendenor.edu.support.api.models.bean;

public class AccountObj extends BaseObj {
    private String certificationStatus;
    private String championsStatus;
    /**
     * A missing key reads as 0, the same as a real zero count.
     */
    private int directNum;
    private String headPortrait;
    /**
     * Most status flags here are strings, so a missing key gives null rather than false; test for
     * null before comparing text.
     */
    private String isCalcelEmployee;
    private String isEmployee;
    private String isGoldVip;
    /**
     * Unlike the string flags around it, this is an int: a missing key reads as 0, and a
     * non-numeric value makes Gson reject the whole response.
     */
    private int isHomeEditionVip;
    private String isStaff;
    private String isTeamApply;
    private String parentId;
    private String parentPhone;
    private String parentStatus;
    private String password;
    private String phone;
    private String popBuyStatus;
    private String popPrice;
    private String popularizeCode;
    private String realname;
    private String roleCode;
    private String roleName;
    private String roleType;
    private String savantSolveStatus;
    private String tikuRoleCode;
    private String token;
    private String userID;
    private String userName;
    private String videoLiveStatus;
    private String vipLevel;
    /**
     * A boolean kept separately from vipLevel and isGoldVip; a missing key reads as false.
     */
    private boolean vip;
    private String sex;
    /**
     * Kept as the raw response string; no date parsing happens here.
     */
    private String birthday;

    public String getCertificationStatus() {
        return certificationStatus;
    }

    public String getChampionsStatus() {
        return championsStatus;
    }

    public int getDirectNum() {
        return directNum;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public String getIsCalcelEmployee() {
        return isCalcelEmployee;
    }

    public String getIsEmployee() {
        return isEmployee;
    }

    public String getIsGoldVip() {
        return isGoldVip;
    }

    public int getIsHomeEditionVip() {
        return isHomeEditionVip;
    }

    public String getIsStaff() {
        return isStaff;
    }

    public String getIsTeamApply() {
        return isTeamApply;
    }

    public String getParentId() {
        return parentId;
    }

    public String getParentPhone() {
        return parentPhone;
    }

    public String getParentStatus() {
        return parentStatus;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getPopBuyStatus() {
        return popBuyStatus;
    }

    public String getPopPrice() {
        return popPrice;
    }

    public String getPopularizeCode() {
        return popularizeCode;
    }

    public String getRealname() {
        return realname;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRoleType() {
        return roleType;
    }

    public String getSavantSolveStatus() {
        return savantSolveStatus;
    }

    public String getTikuRoleCode() {
        return tikuRoleCode;
    }

    public String getToken() {
        return token;
    }

    public String getUserID() {
        return userID;
    }

    public String getUserName() {
        return userName;
    }

    public String getVideoLiveStatus() {
        return videoLiveStatus;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    /**
     * Gson reads the field directly and never calls this getter, so the getter's name has no
     * effect on parsing.
     */
    public boolean isVip() {
        return vip;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }
}
