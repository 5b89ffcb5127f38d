/*
 * Holds one catalog row: title, creatTime, longTime, numbers and an isVip flag. The single
 * constructor fills all five, and each can be changed one at a time afterwards. The times and
 * numbers are plain strings, kept without parsing.
 */
package com.zendenor.edu.support.api.models.bean;

public class CatalogObj extends BaseObj {

    String title;
    String creatTime;
    String longTime;
    String numbers;
    /**
     * The field is named isVip, so the accessors follow the usual boolean naming as isVip() and
     * setVip(boolean).
     */
    boolean isVip;

    public CatalogObj(String title, String creatTime, String longTime, String numbers, boolean isVip) {
        this.title = title;
        this.creatTime = creatTime;
        this.longTime = longTime;
        this.numbers = numbers;
        this.isVip = isVip;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    public String getLongTime() {
        return longTime;
    }

    public void setLongTime(String longTime) {
        this.longTime = longTime;
    }

    public String getNumbers() {
        return numbers;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
    }

    public boolean isVip() {
        return isVip;
    }

    public void setVip(boolean vip) {
        isVip = vip;
    }

}
