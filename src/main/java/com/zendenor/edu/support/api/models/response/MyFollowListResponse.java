/*
 * Carries one page of MyFollowObj rows; callers test the page number against the total through
 * PageObj.hasMore.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.MyFollowObj;
import com.zendenor.edu.support.api.models.bean.PageObj;

public class MyFollowListResponse extends BaseResponse {
    private PageObj<MyFollowObj> data;

    public PageObj<MyFollowObj> getData() {
        return data;
    }
}
