/*
 * Holds a balance query's reply: the BaseResponse status fields plus a UserBalanceInfoObj payload
 * returned by getData.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.UserBalanceInfoObj;

public class UserBalanceInfoResponse extends BaseResponse {
    private UserBalanceInfoObj data;

    public UserBalanceInfoObj getData() {
        return data;
    }
}
