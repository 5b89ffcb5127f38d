/*
 * Wraps one SaveDataObj, giving the id and image URL that a save produced.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.SaveDataObj;

public class SaveDataResponse extends BaseResponse {
    private SaveDataObj data;

    public SaveDataObj getData() {
        return data;
    }
}
