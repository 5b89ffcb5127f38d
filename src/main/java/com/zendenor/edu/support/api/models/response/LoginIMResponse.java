/*
 * Wraps a single LoginIMObj payload; getData returns null when the reply sets no data.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.LoginIMObj;

public class LoginIMResponse extends BaseResponse {
    private LoginIMObj data;

    public LoginIMObj getData() {
        return data;
    }
}
