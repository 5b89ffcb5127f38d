/*
 * Carries one EmallCourseListObj as data, a single object rather than a list, on top of
 * BaseResponse via a public field and accessors.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.EmallCourseListObj;

public class EmallShowVideoResponse  extends BaseResponse {
    public EmallCourseListObj     data;

    public EmallCourseListObj getData() {
        return data;
    }

    public void setData(EmallCourseListObj data) {
        this.data = data;
    }
}
