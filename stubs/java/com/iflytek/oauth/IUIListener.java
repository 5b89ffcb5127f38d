// Stand-in for iFlytek edu OAuth's IUIListener (com.iflytek.oauth), a sign-in SDK not served by any registry.
package com.iflytek.oauth;

public interface IUIListener {
    void onLoginComplete(String response);

    void onLoginFailed(String error);
}
