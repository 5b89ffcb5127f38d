/*
 * Adds one K12VideoUrlData as data to BaseResponse, a single object rather than the K12VideoObj
 * list of K12VideoResponse.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.K12VideoUrlData;

public class K12VideoUrlResponse  extends BaseResponse{
    public K12VideoUrlData data;

    public K12VideoUrlData getData() {
        return data;
    }

    public void setData(K12VideoUrlData data) {
        this.data = data;
    }
}
