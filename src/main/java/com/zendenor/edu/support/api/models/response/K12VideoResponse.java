/*
 * Carries a list of K12VideoObj as data on BaseResponse; K12VideoUrlResponse holds a separate
 * K12VideoUrlData object instead.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.K12VideoObj;

import java.util.List;

public class K12VideoResponse   extends BaseResponse{
    public List<K12VideoObj> data;

    public List<K12VideoObj> getData() {
        return data;
    }

    public void setData(List<K12VideoObj> data) {
        this.data = data;
    }
}
