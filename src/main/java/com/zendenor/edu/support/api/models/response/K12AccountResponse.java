/*
 * Wraps one K12AccountObj as data on BaseResponse; setData stores the reference as given, with no
 * copy or null check.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.K12AccountObj;

public class K12AccountResponse  extends BaseResponse{
    public K12AccountObj data;

    public K12AccountObj getData() {
        return data;
    }

    public void setData(K12AccountObj data) {
        this.data = data;
    }
}
