/*
 * Carries an unpaged list of QtypeObj entries read through getData, which is null when never set.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.QtypeObj;
import java.util.List;

public class QtypeListResponse extends BaseResponse {
    private List<QtypeObj> data;

    public List<QtypeObj> getData() {
        return data;
    }
}
