/*
 * Carries an unpaged list of TikuNianjiObj entries, each a gradeId and gradeName pair.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.TikuNianjiObj;
import java.util.List;

public class TikuNianjiListResponse extends BaseResponse {
    private List<TikuNianjiObj> data;

    public List<TikuNianjiObj> getData() {
        return data;
    }
}
