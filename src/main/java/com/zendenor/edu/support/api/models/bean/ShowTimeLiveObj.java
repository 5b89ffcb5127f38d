/*
 * Describes one live session: album id and name, room title, cover, start time, end hour, teacher
 * name, subscription id and subscription count. Every value is text, the count included, so
 * numeric use needs parsing first. LiveRecordVideoListResponse delivers pages of these.
 */
package com.zendenor.edu.support.api.models.bean;

public class ShowTimeLiveObj extends BaseObj {
    private String albumId;
    private String albumName;
    private String endTimeHour;
    private String liveCover;
    private String roomTitle;
    private String startTime;
    private String subscribeId;
    private String subscribeNum;
    private String teacherName;

    public String getAlbumId() {
        return albumId;
    }

    public String getAlbumName() {
        return albumName;
    }

    public String getEndTimeHour() {
        return endTimeHour;
    }

    public String getLiveCover() {
        return liveCover;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getSubscribeId() {
        return subscribeId;
    }

    public String getSubscribeNum() {
        return subscribeNum;
    }

    public String getTeacherName() {
        return teacherName;
    }
}
