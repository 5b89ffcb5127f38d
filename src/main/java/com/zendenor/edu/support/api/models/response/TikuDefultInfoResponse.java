/*
 * Wraps one TikuDefultInfoObj holding four id and name pairs, read through getData.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.TikuDefultInfoObj;

public class TikuDefultInfoResponse extends BaseResponse {
    private TikuDefultInfoObj data;

    public TikuDefultInfoObj getData() {
        return data;
    }
}
