/*
 * Callbacks offered to the login page's script, implemented by AuthActivity for the oauthCall
 * object.
 */
package com.iflytek.oauth.activity;

public interface WebViewJavaScriptFunction {
    void onGetDeviceIdSuccess(String deviceId);

    void GetDeviceId();

    void webLoginSuccess(String data);

    void onJsFunctionCalled(String tag);

    void loginSuccess(String loginName, String TGT);
}
