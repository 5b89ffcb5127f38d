/*
 * Extends BaseResponse with a single WithDrawObj payload kept in the public data field, with plain
 * getData and setData accessors.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.WithDrawObj;

public class WithDrawRecordResponse extends BaseResponse {

    public WithDrawObj data;

    public WithDrawObj getData() {
        return data;
    }

    public void setData(WithDrawObj data) {
        this.data = data;
    }

}
