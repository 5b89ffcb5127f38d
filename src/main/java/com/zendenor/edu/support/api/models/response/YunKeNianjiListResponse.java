/*
 * Response model adding a public data list of NianjiObj to the BaseResponse fields, readable
 * directly or through getData and setData.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.NianjiObj;

import java.util.List;

public class YunKeNianjiListResponse extends BaseResponse {

    public List<NianjiObj> data;

    public List<NianjiObj> getData() {
        return data;
    }

    public void setData(List<NianjiObj> data) {
        this.data = data;
    }

}
