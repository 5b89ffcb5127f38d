/*
 * Response model that extends BaseResponse with a list of VideoObj entries, kept in the data
 * field.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.VideoObj;

import java.util.List;

public class VideoListResponse extends BaseResponse {

    /**
     * Stays null until assigned, and is public, so it can be set without going through setData.
     */
    public List<VideoObj> data;

    public List<VideoObj> getData() {
        return data;
    }

    public void setData(List<VideoObj> data) {
        this.data = data;
    }

}
