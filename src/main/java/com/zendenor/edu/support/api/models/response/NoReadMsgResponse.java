/*
 * Carries an int count in data, which reads 0 when never set.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;

public class NoReadMsgResponse extends BaseResponse {
    private int data;

    public int getData() {
        return data;
    }
}
