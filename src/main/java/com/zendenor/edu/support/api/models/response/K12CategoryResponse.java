/*
 * Holds a single BanBenObj as data, the same type that BanBenListResponse carries as a list, on
 * top of BaseResponse.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.BanBenObj;

public class K12CategoryResponse extends BaseResponse {
    public BanBenObj data;

    public BanBenObj getData() {
        return data;
    }

    public void setData(BanBenObj data) {
        this.data = data;
    }
}
