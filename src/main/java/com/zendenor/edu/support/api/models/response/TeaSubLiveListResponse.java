/*
 * Carries SubscribeLiveObj rows as a plain list, unlike the paged LiveSubscribeListResponse with
 * the same row type.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.SubscribeLiveObj;
import java.util.List;

public class TeaSubLiveListResponse extends BaseResponse {
    private List<SubscribeLiveObj> data;

    public List<SubscribeLiveObj> getData() {
        return data;
    }
}
