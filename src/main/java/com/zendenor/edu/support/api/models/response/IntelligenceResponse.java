/*
 * Carries a UrlObj payload and a separate message string alongside whatever BaseResponse holds.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.UrlObj;

public class IntelligenceResponse extends BaseResponse {
    private UrlObj data;
    private String message;

    public UrlObj getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
