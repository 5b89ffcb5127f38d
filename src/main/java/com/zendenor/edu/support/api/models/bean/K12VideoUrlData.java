/*
 * Wraps a video URL object with access flags: free and vip booleans, and a free window given as
 * begin and end strings. The strings are neither parsed nor compared here, so this class does not
 * check whether the current time falls inside the window.
 */
package com.zendenor.edu.support.api.models.bean;

public class K12VideoUrlData extends BaseObj {
    K12VideoUrlObj data;
    boolean free;
    String freeBeginDateTime;
    String freeEndDateTime;
    boolean vip;

    public K12VideoUrlObj getData() {
        return data;
    }

    public void setData(K12VideoUrlObj data) {
        this.data = data;
    }

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public String getFreeBeginDateTime() {
        return freeBeginDateTime;
    }

    public void setFreeBeginDateTime(String freeBeginDateTime) {
        this.freeBeginDateTime = freeBeginDateTime;
    }

    public String getFreeEndDateTime() {
        return freeEndDateTime;
    }

    public void setFreeEndDateTime(String freeEndDateTime) {
        this.freeEndDateTime = freeEndDateTime;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}
