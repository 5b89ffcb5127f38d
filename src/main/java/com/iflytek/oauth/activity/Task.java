/*
 * Runnable that runs a JavaScript snippet in a WebView by loading it as a javascript: URL, and
 * does nothing for a null or empty snippet.
 */
package com.iflytek.oauth.activity;

import android.text.TextUtils;
import android.webkit.WebView;

public class Task implements Runnable {
    private String function;
    private WebView webView;

    public Task(WebView webView, String function) {
        this.function = function;
        this.webView = webView;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(function)) {
            return;
        }
        webView.loadUrl("javascript:" + function);
    }
}
