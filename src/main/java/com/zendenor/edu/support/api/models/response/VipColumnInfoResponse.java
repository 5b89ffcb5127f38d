/*
 * Extends BaseResponse with one VipColumnInfoObj payload held in the public data field and exposed
 * through getData and setData.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.VipColumnInfoObj;

public class VipColumnInfoResponse extends BaseResponse {

    public VipColumnInfoObj data;

    public VipColumnInfoObj getData() {
        return data;
    }

    public void setData(VipColumnInfoObj data) {
        this.data = data;
    }

}
