/*
 * Carries one page of SystemMsgObj messages; PageObj.hasMore decides whether another 20-row page
 * exists.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.PageObj;
import com.zendenor.edu.support.api.models.bean.SystemMsgObj;

public class SystemMsgResponse extends BaseResponse {
    private PageObj<SystemMsgObj> data;

    public PageObj<SystemMsgObj> getData() {
        return data;
    }
}
