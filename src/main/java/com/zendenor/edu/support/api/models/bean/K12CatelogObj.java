/*
 * Catalogue entry holding its videos plus an expand flag; both can be changed after parsing, so
 * entries can be toggled or refilled in place.
 */
package com.zendenor.edu.support.api.models.bean;

import java.util.List;

public class K12CatelogObj extends BaseObj {
    private String k12Id;
    private String name;
    private List<K12VideoObj> videoList;
    /**
     * Starts false unless the response carries an "expand" key.
     */
    private boolean expand;

    public String getK12Id() {
        return k12Id;
    }

    public String getName() {
        return name;
    }

    public List<K12VideoObj> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<K12VideoObj> videoList) {
        this.videoList = videoList;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
