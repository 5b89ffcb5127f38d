/*
 * Exam entry holding a url and a nested Token; access_token keeps the underscore so it matches the
 * JSON key "access_token" exactly.
 */
package com.zendenor.edu.support.api.models.bean;

public class ExamData extends BaseObj {
    private String url;
    private Token token;

    public String getUrl() {
        return url;
    }

    public Token getToken() {
        return token;
    }

    public static class Token extends BaseObj {
        private String access_token;

        public String getAccess_token() {
            return access_token;
        }
    }
}
