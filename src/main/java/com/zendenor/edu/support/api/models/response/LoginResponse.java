/*
 * Carries a login payload of a token and the user's AccountObj, nested in the static Data class.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.AccountObj;
import com.zendenor.edu.support.api.models.bean.BaseObj;

public class LoginResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Static, so it can be created without an enclosing LoginResponse instance.
     */
    public static class Data extends BaseObj {
        private String token;
        private AccountObj userInfo;

        public String getToken() {
            return token;
        }

        public AccountObj getUserInfo() {
            return userInfo;
        }
    }
}
