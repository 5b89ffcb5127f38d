/*
 * Carries one page of SchoolObj rows and the server total that PageObj.hasMore uses.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.PageObj;
import com.zendenor.edu.support.api.models.bean.SchoolObj;

public class SchoolListResponse extends BaseResponse {
    private PageObj<SchoolObj> data;

    public PageObj<SchoolObj> getData() {
        return data;
    }
}
