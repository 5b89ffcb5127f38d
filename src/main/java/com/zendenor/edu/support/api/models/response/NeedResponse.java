/*
 * Wraps one NeedObj, the same type NeedListResponse delivers in pages.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.NeedObj;

public class NeedResponse extends BaseResponse {
    private NeedObj data;

    public NeedObj getData() {
        return data;
    }
}
