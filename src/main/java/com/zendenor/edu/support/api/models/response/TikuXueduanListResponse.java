/*
 * Carries an unpaged list of TikuXueduanObj entries; getData returns null when no list was set.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.TikuXueduanObj;
import java.util.List;

public class TikuXueduanListResponse extends BaseResponse {
    private List<TikuXueduanObj> data;

    public List<TikuXueduanObj> getData() {
        return data;
    }
}
