// Stand-in for NetEase WisdomEducation's NEEduMember (module edu-logic), a classroom member with its audio, video and permission states; not served by any registry.
package com.netease.yunxin.app.wisdom.edu.logic.model;

public class NEEduMember {
    public static final String ROLE_HOST = "host";
    public static final String ROLE_BROADCASTER = "broadcaster";

    private final String userName;
    private final String role;
    private boolean audio = true;
    private boolean video = true;
    private boolean whiteboard;
    private boolean screenShare;

    public NEEduMember(String userName, String role) {
        this.userName = userName;
        this.role = role;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isHost() {
        return ROLE_HOST.equals(role);
    }

    public boolean isAudio() {
        return audio;
    }

    public void setAudio(boolean audio) {
        this.audio = audio;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }

    public boolean isWhiteboard() {
        return whiteboard;
    }

    public void setWhiteboard(boolean whiteboard) {
        this.whiteboard = whiteboard;
    }

    public boolean isScreenShare() {
        return screenShare;
    }

    public void setScreenShare(boolean screenShare) {
        this.screenShare = screenShare;
    }
}
