/*
 * Carries one page of NeedObj rows; NeedResponse returns a single NeedObj of the same type.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.NeedObj;
import com.zendenor.edu.support.api.models.bean.PageObj;

public class NeedListResponse extends BaseResponse {
    private PageObj<NeedObj> data;

    public PageObj<NeedObj> getData() {
        return data;
    }
}
