/*
 * Adds one BankCardListObj, not a java.util.List, as the public data field of this BaseResponse
 * subclass, with a plain getter and setter.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.BankCardListObj;

/**
 * 银行卡列表
 */
public class BankCardListResponse  extends BaseResponse{
    public BankCardListObj  data;

    public BankCardListObj getData() {
        return data;
    }

    public void setData(BankCardListObj data) {
        this.data = data;
    }
}
