/*
 * Wraps a single PreviewPlayObj payload; getData returns null when the reply has none.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.PreviewPlayObj;

public class PreviewPlayResponse extends BaseResponse {
    private PreviewPlayObj data;

    public PreviewPlayObj getData() {
        return data;
    }
}
