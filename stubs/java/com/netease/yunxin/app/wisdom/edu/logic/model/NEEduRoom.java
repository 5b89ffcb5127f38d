// Stand-in for NetEase WisdomEducation's NEEduRoom (module edu-logic), a classroom; not served by any registry.
package com.netease.yunxin.app.wisdom.edu.logic.model;

public class NEEduRoom {
    public static final int STATE_INIT = 0;
    public static final int STATE_STARTED = 1;
    public static final int STATE_FINISHED = 2;

    private final String roomName;
    private final String roomUuid;
    private int state = STATE_INIT;

    public NEEduRoom(String roomName, String roomUuid) {
        this.roomName = roomName;
        this.roomUuid = roomUuid;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRoomUuid() {
        return roomUuid;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
