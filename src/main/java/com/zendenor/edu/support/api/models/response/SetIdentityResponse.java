/*
 * Carries a payload holding one role string, nested in the static Data class.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.BaseObj;

public class SetIdentityResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data extends BaseObj {
        /**
         * Kept as text, so callers compare it as a String.
         */
        private String role;

        public String getRole() {
            return role;
        }
    }
}
