/*
 * Wraps a single LiveListObj payload; getData returns null when data was never set.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.LiveListObj;

public class LiveListResponse extends BaseResponse {
    private LiveListObj data;

    public LiveListObj getData() {
        return data;
    }
}
