/*
 * Carries an unpaged list of SubjectObj entries through getData, which is null if the reply set
 * none.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.SubjectObj;
import java.util.List;

public class SubjectListResponse extends BaseResponse {
    private List<SubjectObj> data;

    public List<SubjectObj> getData() {
        return data;
    }
}
