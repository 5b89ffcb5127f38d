/*
 * Wraps one YuntiObj as data on BaseResponse, so its fields are reached through getData and then
 * the YuntiObj getters.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.YuntiObj;

public class GetQuesResponse  extends BaseResponse{
    public YuntiObj data;

    public YuntiObj getData() {
        return data;
    }

    public void setData(YuntiObj data) {
        this.data = data;
    }
}
