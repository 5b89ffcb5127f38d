/*
 * One course within an album, with a string id, name, start time and end time, plus an integer
 * free flag.
 */
package com.zendenor.edu.support.api.models.bean;

public class CourseOfAlbumObj extends BaseObj {
    private String id;
    private String endTime;
    /**
     * A missing key reads as 0.
     */
    private int isFree;
    private String name;
    private String startTime;

    public String getId() {
        return id;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getIsFree() {
        return isFree;
    }

    public String getName() {
        return name;
    }

    public String getStartTime() {
        return startTime;
    }
}
