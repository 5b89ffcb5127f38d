/*
 * Describes one subscribable live lesson with its album, timing, price, pay count, status and
 * bought state. Most values, prices and counts included, are Strings; only isFree is an int and
 * buy a boolean. The same type arrives paged through LiveSubscribeListResponse and as a plain list
 * through TeaSubLiveListResponse, so row handling can be shared between both lists.
 */
package com.zendenor.edu.support.api.models.bean;

public class SubscribeLiveObj extends BaseObj {
    private String albumId;
    private String albumName;
    private String endTimeHour;
    private String id;
    private String imgSrc;
    /**
     * An int rather than a boolean, so callers compare it with a number; the class fixes no set of
     * allowed values.
     */
    private int isFree;
    private String knowledgePoints;
    private String name;
    private String payNum;
    private String prePrice;
    private String realName;
    private String startTime;
    private String status;
    private String subscribeId;
    private String time;
    private boolean buy;

    public String getAlbumId() {
        return albumId;
    }

    public String getAlbumName() {
        return albumName;
    }

    public String getEndTimeHour() {
        return endTimeHour;
    }

    public String getId() {
        return id;
    }

    public String getImgSrc() {
        return imgSrc;
    }

    public int getIsFree() {
        return isFree;
    }

    public String getKnowledgePoints() {
        return knowledgePoints;
    }

    public String getName() {
        return name;
    }

    public String getPayNum() {
        return payNum;
    }

    public String getPrePrice() {
        return prePrice;
    }

    public String getRealName() {
        return realName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public String getSubscribeId() {
        return subscribeId;
    }

    public String getTime() {
        return time;
    }

    public boolean isBuy() {
        return buy;
    }
}
