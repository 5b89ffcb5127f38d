/*
 * Response model adding a public data list of NodesObj to the BaseResponse fields, readable
 * directly or through getData and setData.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.NodesObj;

import java.util.List;

public class ZujuanBookListResponse extends BaseResponse {

    public List<NodesObj> data;

    public List<NodesObj> getData() {
        return data;
    }

    public void setData(List<NodesObj> data) {
        this.data = data;
    }

}
