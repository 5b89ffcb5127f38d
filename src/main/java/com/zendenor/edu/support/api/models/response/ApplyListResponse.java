/*
 * Holds a single ApplyInfoObj as data, not a java.util.List, extending BaseResponse with that one
 * public field.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.ApplyInfoObj;

public class ApplyListResponse  extends BaseResponse {

    public ApplyInfoObj data;

    public ApplyInfoObj getData() {
        return data;
    }

    public void setData(ApplyInfoObj data) {
        this.data = data;
    }
}
