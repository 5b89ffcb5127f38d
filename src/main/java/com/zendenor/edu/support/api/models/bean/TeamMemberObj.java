/*
 * Holds one team member's record as String fields (ids, phone, names, agreement type, promotion
 * code and counts, fee, image path, order number, and a parent's phone and name) with getters and
 * setters. Two getters derive values: getZhituiType reports whether employeeId is missing or one
 * of two placeholder texts, and getImgSrc turns a relative image path into a full URL under a
 * fixed host prefix before returning it.
 */
package com.zendenor.edu.support.api.models.bean;

import android.text.TextUtils;

public class TeamMemberObj extends BaseObj{
    String employeeId;
    String phone;// 电话
    String realName;//真实姓名
    String agreeType;
    String popularizeCode;
    String popularizeNum;//总共推广数目
    String buyVIPNum;//购买vip数目
    String promotionExpenses;//费用
    String imgSrc;//头像
    String sortNum;//序号
    String parentPhone;
    String parentRealName;
    String userId;//账号ID

    /**
     * Returns true when employeeId is null, the text "null" or "-1". Any other value, including an
     * empty string or "25", gives false.
     */
    public boolean getZhituiType() {
        return employeeId == null || TextUtils.equals(employeeId,"null") || TextUtils.equals(employeeId, "-1");
    }

    public String getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(String employeeId) {
        this.employeeId = employeeId;
    }

    public String getParentPhone() {
        return parentPhone;
    }

    public void setParentPhone(String parentPhone) {
        this.parentPhone = parentPhone;
    }

    public String getParentRealName() {
        return parentRealName;
    }

    public void setParentRealName(String parentRealName) {
        this.parentRealName = parentRealName;
    }

    public String getSortNum() {
        return sortNum;
    }

    public void setSortNum(String sortNum) {
        this.sortNum = sortNum;
    }

    public String getPromotionExpenses() {
        return promotionExpenses;
    }

    public void setPromotionExpenses(String promotionExpenses) {
        this.promotionExpenses = promotionExpenses;
    }

    public String getAgreeType() {
        return agreeType;
    }

    public void setAgreeType(String agreeType) {
        this.agreeType = agreeType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBuyVIPNum() {
        return buyVIPNum;
    }

    public void setBuyVIPNum(String buyVIPNum) {
        this.buyVIPNum = buyVIPNum;
    }

    /**
     * Prefixes imgSrc when it is non-empty and does not start with "http", which also covers
     * "https". The result is written back to the field, so a later call sees the "http" start and
     * leaves it alone: "/a.png" gains the host prefix exactly once. Null or empty values are
     * returned as they are.
     */
    public String getImgSrc() {
        if(!TextUtils.isEmpty(imgSrc) && !imgSrc.startsWith("http"))
            imgSrc = "https://assets.example" + imgSrc;
        return imgSrc;
    }

    public void setImgSrc(String imgSrc) {
        this.imgSrc = imgSrc;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPopularizeCode() {
        return popularizeCode;
    }

    public void setPopularizeCode(String popularizeCode) {
        this.popularizeCode = popularizeCode;
    }

    public String getPopularizeNum() {
        return popularizeNum;
    }

    public void setPopularizeNum(String popularizeNum) {
        this.popularizeNum = popularizeNum;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
