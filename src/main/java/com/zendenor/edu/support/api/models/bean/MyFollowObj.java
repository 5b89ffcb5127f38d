/*
 * A followed person's avatar, name and introduction, with a nested LiveRoomInfoObj for that
 * person's room.
 */
package com.zendenor.edu.support.api.models.bean;

public class MyFollowObj extends BaseObj {
    private String avatar;
    /**
     * Null when the response has no liveRoom object.
     */
    private LiveRoomInfoObj liveRoom;
    private String personalIntroduce;
    private String realName;

    public String getAvatar() {
        return avatar;
    }

    public LiveRoomInfoObj getLiveRoom() {
        return liveRoom;
    }

    public String getPersonalIntroduce() {
        return personalIntroduce;
    }

    public String getRealName() {
        return realName;
    }
}
