/*
 * Carries an unpaged list of CuotiSubjectObj entries, so there is no total count or hasMore check.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.CuotiSubjectObj;
import java.util.List;

public class MyCuotiSubjectListResponse extends BaseResponse {
    private List<CuotiSubjectObj> data;

    public List<CuotiSubjectObj> getData() {
        return data;
    }
}
