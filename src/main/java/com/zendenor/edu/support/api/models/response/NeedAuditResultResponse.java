/*
 * Wraps a single NeedAuditResultObj payload, read through getData, which returns null when none
 * was set.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.NeedAuditResultObj;

public class NeedAuditResultResponse extends BaseResponse {
    private NeedAuditResultObj data;

    public NeedAuditResultObj getData() {
        return data;
    }
}
