/*
 * Carries one page of MeetCodeObj rows with the server total, read through PageObj.getRows and
 * hasMore.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.MeetCodeObj;
import com.zendenor.edu.support.api.models.bean.PageObj;

public class MeetCodeResponse extends BaseResponse {
    private PageObj<MeetCodeObj> data;

    public PageObj<MeetCodeObj> getData() {
        return data;
    }
}
