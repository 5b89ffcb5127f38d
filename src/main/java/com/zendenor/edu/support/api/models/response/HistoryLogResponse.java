/*
 * Carries one HistoryLogObj as data on top of BaseResponse, read and replaced either directly or
 * through the accessor pair.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.HistoryLogObj;

public class HistoryLogResponse extends BaseResponse {

    public HistoryLogObj data;

    public HistoryLogObj getData() {
        return data;
    }

    public void setData(HistoryLogObj data) {
        this.data = data;
    }
}
