// Stand-in for iFlytek edu OAuth's IRequestListener (com.iflytek.oauth), a sign-in SDK not served by any registry.
package com.iflytek.oauth;

public interface IRequestListener {
    void onResponse(String response);

    void onError(String error);
}
