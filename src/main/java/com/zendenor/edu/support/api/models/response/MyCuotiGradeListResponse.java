/*
 * Carries an unpaged list of CuotiGradeObj entries; without a PageObj wrapper there is no total
 * and no hasMore check.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.CuotiGradeObj;
import java.util.List;

public class MyCuotiGradeListResponse extends BaseResponse {
    private List<CuotiGradeObj> data;

    public List<CuotiGradeObj> getData() {
        return data;
    }
}
