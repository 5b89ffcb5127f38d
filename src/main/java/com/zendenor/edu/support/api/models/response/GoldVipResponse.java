/*
 * Extends BaseResponse with one GoldVipInfoObj payload; getData hands back the stored object
 * itself rather than a copy.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.GoldVipInfoObj;

public class GoldVipResponse  extends BaseResponse{

    public GoldVipInfoObj data;

    public GoldVipInfoObj getData() {
        return data;
    }

    public void setData(GoldVipInfoObj data) {
        this.data = data;
    }
}
