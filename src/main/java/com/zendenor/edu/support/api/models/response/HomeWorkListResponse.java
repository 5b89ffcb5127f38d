/*
 * Extends BaseResponse with one HomeWorkListObj as data, a single object, unlike the HomeWorkObj
 * list in HomeWorkDetailListResponse.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.HomeWorkListObj;

public class HomeWorkListResponse  extends BaseResponse {
    public HomeWorkListObj data;

    public HomeWorkListObj getData() {
        return data;
    }

    public void setData(HomeWorkListObj data) {
        this.data = data;
    }
}
