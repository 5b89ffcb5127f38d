/*
 * Tracks a qtype label, its count as text, and a needNum counter that addNum and subNum step up or
 * down by one.
 */
package com.zendenor.edu.support.api.models.bean;

import android.text.TextUtils;

public class QtypeObj extends BaseObj{
    int needNum;
    String qtype;
    String count;

    public QtypeObj(String qtype, String count) {
        this.qtype = qtype;
        this.count = count;
    }

    public int getNeedNum() {
        return needNum;
    }

    public void setNeedNum(int needNum) {
        this.needNum = needNum;
    }

    public void addNum(){
        this.needNum = needNum + 1;
    }

    public void subNum(){
        this.needNum = needNum - 1;
    }

    public String getQtype() {
        return qtype;
    }

    public void setQtype(String qtype) {
        this.qtype = qtype;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    /**
     * Turns count into an int: null, empty or the literal text "null" give 0, so "12" yields 12
     * while "null" yields 0. Any other non-numeric text, such as "abc", makes Integer.valueOf
     * throw NumberFormatException.
     */
    public int getIntCount(){
        if(count == null || TextUtils.isEmpty(count) || TextUtils.equals(count,"null"))
            return 0;
        return Integer.valueOf(count);
    }
}
