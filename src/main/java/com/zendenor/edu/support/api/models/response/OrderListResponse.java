/*
 * Carries one page of OrderObj rows with the server total; paging follows PageObj.hasMore and its
 * 20-row pages.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.OrderObj;
import com.zendenor.edu.support.api.models.bean.PageObj;

public class OrderListResponse extends BaseResponse {
    private PageObj<OrderObj> data;

    public PageObj<OrderObj> getData() {
        return data;
    }
}
