/*
 * Carries one AppPayObj as its data on top of BaseResponse, reachable through the public field or
 * its getter and setter.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.AppPayObj;

public class AppPayResponse  extends BaseResponse{
    public AppPayObj  data;

    public AppPayObj getData() {
        return data;
    }

    public void setData(AppPayObj data) {
        this.data = data;
    }
}
