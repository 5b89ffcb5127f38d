/*
 * Pairs one CourseObj, thisVideo, with videoListInTheSameCategory, a list of CourseObj. Both are
 * stored and returned as given, and the list stays null until set.
 */
package com.zendenor.edu.support.api.models.bean;

import java.util.List;

public class CourseListObj extends BaseObj {

    CourseObj thisVideo;
    List<CourseObj> videoListInTheSameCategory;

    public CourseObj getThisVideo() {
        return thisVideo;
    }

    public void setThisVideo(CourseObj thisVideo) {
        this.thisVideo = thisVideo;
    }

    public List<CourseObj> getVideoListInTheSameCategory() {
        return videoListInTheSameCategory;
    }

    public void setVideoListInTheSameCategory(List<CourseObj> videoListInTheSameCategory) {
        this.videoListInTheSameCategory = videoListInTheSameCategory;
    }

}
