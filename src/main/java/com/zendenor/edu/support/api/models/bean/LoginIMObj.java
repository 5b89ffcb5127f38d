/*
 * Holds an accid and a token string, both read-only after parsing.
 */
package com.zendenor.edu.support.api.models.bean;

public class LoginIMObj extends BaseObj {
    private String accid;
    private String token;

    public String getAccid() {
        return accid;
    }

    public String getToken() {
        return token;
    }
}
