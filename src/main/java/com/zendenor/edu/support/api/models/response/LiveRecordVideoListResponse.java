/*
 * Carries one page of ShowTimeLiveObj entries; callers page through it with PageObj.hasMore, which
 * assumes 20 rows per page.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.PageObj;
import com.zendenor.edu.support.api.models.bean.ShowTimeLiveObj;

public class LiveRecordVideoListResponse extends BaseResponse {
    private PageObj<ShowTimeLiveObj> data;

    public PageObj<ShowTimeLiveObj> getData() {
        return data;
    }
}
