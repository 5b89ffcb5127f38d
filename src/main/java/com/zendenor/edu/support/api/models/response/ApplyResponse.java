/*
 * Adds a single ApplyObj data field to BaseResponse; the setter replaces the reference, with no
 * copy or null check.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.ApplyObj;

public class ApplyResponse  extends BaseResponse {
    public ApplyObj data;

    public ApplyObj getData() {
        return data;
    }

    public void setData(ApplyObj data) {
        this.data = data;
    }
}
