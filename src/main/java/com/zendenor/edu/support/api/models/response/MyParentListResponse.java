/*
 * Carries an unpaged list of MyParentObj entries; getData returns null if the reply set no list.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.MyParentObj;
import java.util.List;

public class MyParentListResponse extends BaseResponse {
    private List<MyParentObj> data;

    public List<MyParentObj> getData() {
        return data;
    }
}
