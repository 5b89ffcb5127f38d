/*
 * Carries an unpaged list of ProvinceObj code and name pairs; getData is null if no list was set.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.ProvinceObj;
import java.util.List;

public class ProvinceListResponse extends BaseResponse {
    private List<ProvinceObj> data;

    public List<ProvinceObj> getData() {
        return data;
    }
}
