/*
 * Wraps a ClassMemberListObj, itself a BaseResponse subclass, as data; its three member lists are
 * reached through getData.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;

public class ClassMemberListResponse   extends BaseResponse {

    public ClassMemberListObj  data;

    public ClassMemberListObj getData() {
        return data;
    }

    public void setData(ClassMemberListObj data) {
        this.data = data;
    }
}
