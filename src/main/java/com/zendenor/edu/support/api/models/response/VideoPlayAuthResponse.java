/*
 * Extends BaseResponse with a single VideoAuthObj payload in the public data field, also reachable
 * through getData and setData.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.VideoAuthObj;

public class VideoPlayAuthResponse extends BaseResponse {

    public VideoAuthObj data;

    public VideoAuthObj getData() {
        return data;
    }

    public void setData(VideoAuthObj data) {
        this.data = data;
    }

}
