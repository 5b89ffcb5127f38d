/*
 * Carries a token and a user record, each nested as a static class so both can be created without
 * an enclosing instance.
 */
package com.zendenor.edu.support.api.models.response;

import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.BaseObj;

public class TikuAccountResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data extends BaseObj {
        private String token;
        /**
         * Uses the UserInfo type declared below, not the AccountObj that LoginResponse carries.
         */
        private UserInfo userInfo;

        public String getToken() {
            return token;
        }

        public UserInfo getUserInfo() {
            return userInfo;
        }
    }

    public static class UserInfo extends BaseObj {
        /**
         * All three UserInfo values, id and classId included, are Strings.
         */
        private String id;
        private String role;
        private String classId;

        public String getId() {
            return id;
        }

        public String getRole() {
            return role;
        }

        public String getClassId() {
            return classId;
        }
    }
}
