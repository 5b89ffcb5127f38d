/*
 * Carries one page of LiveRoomInfoObj rows plus the server total, so PageObj.hasMore can tell
 * whether to load another page.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.LiveRoomInfoObj;
import com.zendenor.edu.support.api.models.bean.PageObj;

public class LiveRoomListResponse extends BaseResponse {
    private PageObj<LiveRoomInfoObj> data;

    public PageObj<LiveRoomInfoObj> getData() {
        return data;
    }
}
