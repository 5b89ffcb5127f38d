/*
 * Carries one page of MyUploadVideoObj rows plus the total, so PageObj.hasMore can stop loading
 * after the last page.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.MyUploadVideoObj;
import com.zendenor.edu.support.api.models.bean.PageObj;

public class UploadVideoListResponse extends BaseResponse {
    private PageObj<MyUploadVideoObj> data;

    public PageObj<MyUploadVideoObj> getData() {
        return data;
    }
}
