/*
 * Holds a list of K12KnowledgeListObj as data, so each element's own type name ends in ListObj;
 * the field is null until assigned.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.K12KnowledgeListObj;

import java.util.List;

public class K12KnowledgeListResponse    extends BaseResponse{
    public List<K12KnowledgeListObj> data;

    public List<K12KnowledgeListObj> getData() {
        return data;
    }

    public void setData(List<K12KnowledgeListObj> data) {
        this.data = data;
    }
}
