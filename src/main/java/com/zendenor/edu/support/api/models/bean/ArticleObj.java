/*
 * Article summary with a title, picture path, detail link, creation time and integer message type,
 * all read-only.
 */
package com.zendenor.edu.support.api.models.bean;

public class ArticleObj extends BaseObj {
    private String createTime;
    private String detailUrl;
    /**
     * A missing msgType reads as 0.
     */
    private int msgType;
    private String picPath;
    private String title;

    public String getCreateTime() {
        return createTime;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public int getMsgType() {
        return msgType;
    }

    public String getPicPath() {
        return picPath;
    }

    public String getTitle() {
        return title;
    }
}
