/*
 * Extends BaseResponse with one AIsoutiObj payload, held in a public data field that its getter
 * and setter also read and write.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.AIsoutiObj;

public class AISoutiResponse  extends BaseResponse{
    public AIsoutiObj data;

    public AIsoutiObj getData() {
        return data;
    }

    public void setData(AIsoutiObj data) {
        this.data = data;
    }
}
