/*
 * Holds a list of BanBenObj as data on top of BaseResponse; K12CategoryResponse carries a single
 * BanBenObj of the same type instead.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.BanBenObj;

import java.util.List;

public class BanBenListResponse  extends BaseResponse{
    public List<BanBenObj> data;

    public List<BanBenObj> getData() {
        return data;
    }

    public void setData(List<BanBenObj> data) {
        this.data = data;
    }
}
