/*
 * Carries one WithdrawRemarkObj in data on top of the BaseResponse fields; the field is public, so
 * the accessors are optional to use.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.WithdrawRemarkObj;

public class WIthdrawRemarkResponse extends BaseResponse {

    public WithdrawRemarkObj data;

    public WithdrawRemarkObj getData() {
        return data;
    }

    public void setData(WithdrawRemarkObj data) {
        this.data = data;
    }

}
