/*
 * Adds one ErrorBookListObj as data to BaseResponse; the field is public, and setData replaces the
 * stored reference without checks.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.ErrorBookListObj;

//获取错题接口
public class ErrorBookListResponse  extends BaseResponse{
    public ErrorBookListObj data;

    public ErrorBookListObj getData() {
        return data;
    }

    public void setData(ErrorBookListObj data) {
        this.data = data;
    }
}
