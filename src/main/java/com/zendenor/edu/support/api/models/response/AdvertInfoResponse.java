/*
 * Adds an AdvertInfoObj data field to BaseResponse; getData returns the stored object itself, so
 * changes through it affect this response.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.AdvertInfoObj;

public class AdvertInfoResponse  extends BaseResponse {

    public AdvertInfoObj data;

    public AdvertInfoObj getData() {
        return data;
    }

    public void setData(AdvertInfoObj data) {
        this.data = data;
    }
}
