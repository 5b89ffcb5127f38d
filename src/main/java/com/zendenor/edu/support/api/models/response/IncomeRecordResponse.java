/*
 * Adds a single IncomeObj payload as the public data field of this BaseResponse subclass, with a
 * plain getter and setter.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.IncomeObj;

public class IncomeRecordResponse  extends BaseResponse{

    public IncomeObj  data;

    public IncomeObj getData() {
        return data;
    }

    public void setData(IncomeObj data) {
        this.data = data;
    }
}
