/*
 * Extends BaseResponse with one ExamData payload held in a public data field, mirrored by a plain
 * getter and setter.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.ExamData;

public class ExamUrlResponse  extends BaseResponse{

    public ExamData  data;

    public ExamData getData() {
        return data;
    }

    public void setData(ExamData data) {
        this.data = data;
    }
}
