// Stand-in for iFlytek edu OAuth's Constant (com.iflytek.oauth), a sign-in SDK not served by any registry; no sign-in service is reachable here.
package com.iflytek.oauth.config;

public final class Constant {

    public static final String PASSPORT = "https://passport.invalid";
    public static final int themeType = 1;
    public static final String APPKEY = "";
    public static String USER_NAME;

    private Constant() {
    }
}
