/*
 * Holds a video's title and file URL as read-only text.
 */
package com.zendenor.edu.support.api.models.bean;

public class VideoObj extends BaseObj {
    private String title;
    private String fileUrl;

    public String getTitle() {
        return title;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
