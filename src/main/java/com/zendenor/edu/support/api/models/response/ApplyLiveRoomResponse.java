/*
 * Extends BaseResponse with one LiveRoomInfoObj payload in a public data field, also read and
 * replaced via getData and setData.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.LiveRoomInfoObj;

public class ApplyLiveRoomResponse  extends  BaseResponse {

    public LiveRoomInfoObj data;

    public LiveRoomInfoObj getData() {
        return data;
    }

    public void setData(LiveRoomInfoObj data) {
        this.data = data;
    }
}
