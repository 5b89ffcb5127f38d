/*
 * Carries an unpaged list of XuekeObj entries; getData returns null when data was never set, so
 * check before iterating.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.XuekeObj;
import java.util.List;

public class K12XuekeListResponse extends BaseResponse {
    private List<XuekeObj> data;

    public List<XuekeObj> getData() {
        return data;
    }
}
