/*
 * Adds one HomeWorkObj as data to BaseResponse, the single-item counterpart of the list held by
 * HomeWorkDetailListResponse.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.HomeWorkObj;

public class HomeWorkDetailResponse extends BaseResponse {
    public HomeWorkObj data;

    public HomeWorkObj getData() {
        return data;
    }

    public void setData(HomeWorkObj data) {
        this.data = data;
    }
}
