/*
 * Carries an unpaged list of SubCategoryObj entries, each with its own leaf and current flags.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.SubCategoryObj;
import java.util.List;

public class SubCategoryResponse extends BaseResponse {
    private List<SubCategoryObj> data;

    public List<SubCategoryObj> getData() {
        return data;
    }
}
