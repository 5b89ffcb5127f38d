/*
 * Wraps one SubscribeLiveObj as data on top of BaseResponse; data stays null until assigned
 * directly or through setData.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.SubscribeLiveObj;

public class AddSubLiveResponse extends BaseResponse {
    public SubscribeLiveObj data;

    public SubscribeLiveObj getData() {
        return data;
    }

    public void setData(SubscribeLiveObj data) {
        this.data = data;
    }
}
