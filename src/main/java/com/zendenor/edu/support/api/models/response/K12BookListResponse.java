/*
 * Holds a list of K12BookObj as data on BaseResponse; the list is stored and returned by
 * reference, so callers share it.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.K12BookObj;

import java.util.List;

public class K12BookListResponse  extends BaseResponse{
    public List<K12BookObj> data;

    public List<K12BookObj> getData() {
        return data;
    }

    public void setData(List<K12BookObj> data) {
        this.data = data;
    }
}
