/*
 * Carries a bare int in data; an unset value reads as 0.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;

public class NotReadResponse extends BaseResponse {
    private int data;

    public int getData() {
        return data;
    }
}
