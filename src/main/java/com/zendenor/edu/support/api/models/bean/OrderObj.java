/*
 * Holds one order entry as four text values read only through getters; even total_amount and
 * gCount are Strings, so any arithmetic needs parsing first.
 */
package com.zendenor.edu.support.api.models.bean;

public class OrderObj extends BaseObj {
    private String createTime;
    private String total_amount;
    private String gCount;
    private String gName;

    public String getCreateTime() {
        return createTime;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getgCount() {
        return gCount;
    }

    public String getgName() {
        return gName;
    }
}
