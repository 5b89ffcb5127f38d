/*
 * Holds a list of ExamPaperObj as data on BaseResponse; the field is null until assigned, and the
 * same list object is shared with callers.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.ExamPaperObj;

import java.util.List;

public class ExamPaperListResponse  extends BaseResponse {
    public List<ExamPaperObj> data;

    public List<ExamPaperObj> getData() {
        return data;
    }

    public void setData(List<ExamPaperObj> data) {
        this.data = data;
    }
}
