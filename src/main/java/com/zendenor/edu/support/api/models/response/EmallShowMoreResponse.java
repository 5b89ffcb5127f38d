/*
 * Extends BaseResponse with a single EmallCateObj payload, kept in the public data field that
 * getData and setData also use.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.EmallCateObj;

public class EmallShowMoreResponse  extends BaseResponse{
    public EmallCateObj data;

    public EmallCateObj getData() {
        return data;
    }

    public void setData(EmallCateObj data) {
        this.data = data;
    }
}
