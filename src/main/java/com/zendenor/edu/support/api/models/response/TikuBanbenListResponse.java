/*
 * Carries an unpaged list of TikuBanbenObj id and name pairs; getData is null when unset.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.TikuBanbenObj;
import java.util.List;

public class TikuBanbenListResponse extends BaseResponse {
    private List<TikuBanbenObj> data;

    public List<TikuBanbenObj> getData() {
        return data;
    }
}
