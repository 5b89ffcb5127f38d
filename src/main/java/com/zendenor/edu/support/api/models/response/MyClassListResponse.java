/*
 * Carries one page of MyClassObj rows plus the total, so the 20-row paging rule of PageObj.hasMore
 * applies.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.MyClassObj;
import com.zendenor.edu.support.api.models.bean.PageObj;

public class MyClassListResponse extends BaseResponse {
    private PageObj<MyClassObj> data;

    public PageObj<MyClassObj> getData() {
        return data;
    }
}
