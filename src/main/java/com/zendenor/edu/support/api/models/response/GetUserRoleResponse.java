/*
 * Adds a single GetUserRoleObj as data to BaseResponse, exposed both as a public field and through
 * getData and setData.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.GetUserRoleObj;

public class GetUserRoleResponse  extends BaseResponse{


    public GetUserRoleObj  data;

    public GetUserRoleObj getData() {
        return data;
    }

    public void setData(GetUserRoleObj data) {
        this.data = data;
    }
}
