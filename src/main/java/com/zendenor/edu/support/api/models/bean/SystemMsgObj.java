/*
 * One system message with its title, content and creation time as text; SystemMsgResponse delivers
 * these in pages.
 */
package com.zendenor.edu.support.api.models.bean;

public class SystemMsgObj extends BaseObj {
    private String createTime;
    private String msgContent;
    private String msgTitle;

    public String getCreateTime() {
        return createTime;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getMsgTitle() {
        return msgTitle;
    }
}
