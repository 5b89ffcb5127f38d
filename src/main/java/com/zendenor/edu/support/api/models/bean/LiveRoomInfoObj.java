/*
 * Live room description that combines schedule, album, chat room and stream details; every field
 * is a string that Gson fills and nothing changes afterwards.
 */
package com.zendenor.edu.support.api.models.bean;

public class LiveRoomInfoObj extends BaseObj {
    private String albumId;
    private String albumName;
    /**
     * Even numeric-looking ids such as chatroomId, id and userId are strings, so compare them with
     * equals; leading zeros are kept.
     */
    private String chatroomId;
    private String endTimeHour;
    private String id;
    private String liveCover;
    private String pushUrl;
    private String realName;
    private String roomTitle;
    private String rtmpPullUrl;
    private String startTime;
    /**
     * status and type are raw strings holding whatever the server sends, so compare their text
     * exactly.
     */
    private String status;
    private String subscribeId;
    /**
     * A count kept as a string; parse it before doing arithmetic.
     */
    private String subscribeNum;
    private String token;
    private String type;
    private String userId;

    public String getAlbumId() {
        return albumId;
    }

    public String getAlbumName() {
        return albumName;
    }

    public String getChatroomId() {
        return chatroomId;
    }

    public String getEndTimeHour() {
        return endTimeHour;
    }

    public String getId() {
        return id;
    }

    public String getLiveCover() {
        return liveCover;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public String getRealName() {
        return realName;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public String getRtmpPullUrl() {
        return rtmpPullUrl;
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

    public String getSubscribeNum() {
        return subscribeNum;
    }

    public String getToken() {
        return token;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }
}
