/*
 * Carries a list of K12CatelogObj as data; the element type is spelled Catelog while this class is
 * spelled Catalog.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.K12CatelogObj;

import java.util.List;

public class K12CatalogResponse extends BaseResponse {
    public List<K12CatelogObj> data;

    public List<K12CatelogObj> getData() {
        return data;
    }

    public void setData(List<K12CatelogObj> data) {
        this.data = data;
    }
}
