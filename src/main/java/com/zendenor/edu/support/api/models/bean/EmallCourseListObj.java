/*
 * Groups one video with the list of videos in its category and that category's id. The three
 * values are independent fields, and nothing here checks that thisVideo appears in the list or
 * matches thisCategoryId.
 */
package com.zendenor.edu.support.api.models.bean;

import java.util.List;

public class EmallCourseListObj extends BaseObj {
    EmallVideoObj thisVideo;
    List<EmallVideoObj> videoListInTheSameCategory;
    int thisCategoryId;

    public EmallVideoObj getThisVideo() {
        return thisVideo;
    }

    public void setThisVideo(EmallVideoObj thisVideo) {
        this.thisVideo = thisVideo;
    }

    public List<EmallVideoObj> getVideoListInTheSameCategory() {
        return videoListInTheSameCategory;
    }

    public void setVideoListInTheSameCategory(List<EmallVideoObj> videoListInTheSameCategory) {
        this.videoListInTheSameCategory = videoListInTheSameCategory;
    }

    public int getThisCategoryId() {
        return thisCategoryId;
    }

    public void setThisCategoryId(int thisCategoryId) {
        this.thisCategoryId = thisCategoryId;
    }


}
