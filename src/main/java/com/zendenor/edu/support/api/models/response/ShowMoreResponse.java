/*
 * Wraps a single CateObj payload, read through getData.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.CateObj;

public class ShowMoreResponse extends BaseResponse {
    private CateObj data;

    public CateObj getData() {
        return data;
    }
}
