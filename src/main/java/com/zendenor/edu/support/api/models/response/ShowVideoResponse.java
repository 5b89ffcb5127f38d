/*
 * Wraps a single CourseListObj payload; getData returns null when none was set.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.CourseListObj;

public class ShowVideoResponse extends BaseResponse {
    private CourseListObj data;

    public CourseListObj getData() {
        return data;
    }
}
