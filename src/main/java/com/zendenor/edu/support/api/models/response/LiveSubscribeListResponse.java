/*
 * Carries one page of SubscribeLiveObj rows; TeaSubLiveListResponse returns the same row type as
 * an unpaged list.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.PageObj;
import com.zendenor.edu.support.api.models.bean.SubscribeLiveObj;

public class LiveSubscribeListResponse extends BaseResponse {
    private PageObj<SubscribeLiveObj> data;

    public PageObj<SubscribeLiveObj> getData() {
        return data;
    }
}
