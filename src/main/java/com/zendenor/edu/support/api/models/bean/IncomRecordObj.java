/*
 * One income record: title, content, creation time and receivePrice, with the amount kept as a
 * string so nothing is rounded on parse.
 */
package com.zendenor.edu.support.api.models.bean;

public class IncomRecordObj extends BaseObj {
    private String createTime;
    private String operateContent;
    private String operateTitle;
    private String receivePrice;

    public String getCreateTime() {
        return createTime;
    }

    public String getOperateContent() {
        return operateContent;
    }

    public String getOperateTitle() {
        return operateTitle;
    }

    public String getReceivePrice() {
        return receivePrice;
    }
}
