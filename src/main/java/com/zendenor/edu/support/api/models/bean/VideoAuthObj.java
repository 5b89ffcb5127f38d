/*
 * Holds a videoSize string and a playAuth string, returned by the getters and stored by the
 * setters with no checks on either.
 */
package com.zendenor.edu.support.api.models.bean;

public class VideoAuthObj extends BaseObj{
    String videoSize;
    String playAuth;

    public String getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(String videoSize) {
        this.videoSize = videoSize;
    }

    public String getPlayAuth() {
        return playAuth;
    }

    public void setPlayAuth(String playAuth) {
        this.playAuth = playAuth;
    }
}
