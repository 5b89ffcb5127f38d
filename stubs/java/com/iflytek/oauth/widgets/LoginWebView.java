// Stand-in for iFlytek edu OAuth's LoginWebView (com.iflytek.oauth), a sign-in SDK not served by any registry.
package com.iflytek.oauth.widgets;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class LoginWebView extends WebView {

    public LoginWebView(Context context) {
        super(context);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
    }
}
