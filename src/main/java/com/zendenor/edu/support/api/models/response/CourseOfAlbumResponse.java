/*
 * Holds a list of CourseOfAlbumObj as data on BaseResponse; getData returns the stored list
 * itself, so caller edits change this response.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.CourseOfAlbumObj;

import java.util.List;

public class CourseOfAlbumResponse extends BaseResponse {

    public List<CourseOfAlbumObj> data;

    public List<CourseOfAlbumObj> getData() {
        return data;
    }

    public void setData(List<CourseOfAlbumObj> data) {
        this.data = data;
    }
}
