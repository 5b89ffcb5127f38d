/*
 * Carries a single int in data, read through getData; it reads 0 if never set.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;

public class GetLuckCoinNumResponse extends BaseResponse {
    /** The user's live coins. */
    private int data;

    public int getData() {
        return data;
    }
}
