/*
 * Holds a list of HomeWorkObj as data; HomeWorkDetailResponse carries a single HomeWorkObj of the
 * same type rather than a list.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.HomeWorkObj;

import java.util.List;

public class HomeWorkDetailListResponse  extends BaseResponse{
    public List<HomeWorkObj> data;

    public List<HomeWorkObj> getData() {
        return data;
    }

    public void setData(List<HomeWorkObj> data) {
        this.data = data;
    }
}
