/*
 * Adds a single ActiveListObj payload to BaseResponse; the data field is public, so callers may
 * bypass getData and setData entirely.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.ActiveListObj;

public class ActiveListResponse   extends BaseResponse {

    public ActiveListObj data;

    public ActiveListObj getData() {
        return data;
    }

    public void setData(ActiveListObj data) {
        this.data = data;
    }
}
