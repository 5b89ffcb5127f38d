/*
 * Stores a pair of linked person records, a setting side and a main side, each with a user id,
 * real name and phone, plus an id, a del value, a creation time and parentSex. Every field is a
 * String behind a getter and setter that store and return it unchanged, so null passes straight
 * through and nothing is parsed or validated.
 */
package com.zendenor.edu.support.api.models.bean;

public class MyParentObj extends BaseObj{

    /**
     * Fields are package-private, so code in this package can read or write them without the
     * accessors.
     */
    String id;
    String settingUserId;
    String settingRealName;
    String settingPhone;
    String mainUserId;//：用户id
    String mainRealName;//：用户姓名
    String mainPhone;//：用户电话
    /**
     * del is a String, not a boolean, so getDel returns whatever text was set.
     */
    String del;
    String createTime;//：创建时间
    String parentSex;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSettingUserId() {
        return settingUserId;
    }

    public void setSettingUserId(String settingUserId) {
        this.settingUserId = settingUserId;
    }

    public String getSettingRealName() {
        return settingRealName;
    }

    public void setSettingRealName(String settingRealName) {
        this.settingRealName = settingRealName;
    }

    public String getSettingPhone() {
        return settingPhone;
    }

    public void setSettingPhone(String settingPhone) {
        this.settingPhone = settingPhone;
    }

    public String getMainUserId() {
        return mainUserId;
    }

    public void setMainUserId(String mainUserId) {
        this.mainUserId = mainUserId;
    }

    public String getMainRealName() {
        return mainRealName;
    }

    public void setMainRealName(String mainRealName) {
        this.mainRealName = mainRealName;
    }

    public String getMainPhone() {
        return mainPhone;
    }

    public void setMainPhone(String mainPhone) {
        this.mainPhone = mainPhone;
    }

    public String getDel() {
        return del;
    }

    public void setDel(String del) {
        this.del = del;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getParentSex() {
        return parentSex;
    }

    public void setParentSex(String parentSex) {
        this.parentSex = parentSex;
    }

}
