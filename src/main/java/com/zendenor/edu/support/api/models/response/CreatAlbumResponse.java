/*
 * Adds one AlbumObj as data to BaseResponse, stored and returned by reference through a public
 * field and plain accessors.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.AlbumObj;

public class CreatAlbumResponse extends BaseResponse {

    public AlbumObj data;

    public AlbumObj getData() {
        return data;
    }

    public void setData(AlbumObj data) {
        this.data = data;
    }
}
