/*
 * Wraps a single MeetPriceObj payload; getData returns null when none was set.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.MeetPriceObj;

public class MeetPriceResponse extends BaseResponse {
    private MeetPriceObj data;

    public MeetPriceObj getData() {
        return data;
    }
}
