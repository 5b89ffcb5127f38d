/*
 * Returns an AccountObj as its payload, the same type carried by ModifyUserInfoResponse.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.AccountObj;

public class RegistResponse extends BaseResponse {
    private AccountObj data;

    public AccountObj getData() {
        return data;
    }
}
