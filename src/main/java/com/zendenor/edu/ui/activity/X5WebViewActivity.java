package com.zendenor.edu.ui.activity;

import android.view.View;
import android.widget.ProgressBar;

import com.zendenor.edu.R;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * X5 WebView 页面（webview、web_progress）：显示加载进度，返回键先在网页内后退
 */
public abstract class X5WebViewActivity extends BaseAppCompatActivity {

    private WebView webView;

    protected void loadUrl(String url) {
        ProgressBar progressBar = findViewById(R.id.web_progress);
        webView = findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                progressBar.setVisibility(progress == 100 ? View.GONE : View.VISIBLE);
                progressBar.setProgress(progress);
                super.onProgressChanged(view, progress);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                onPageTitle(pageTitle);
            }
        });
        webView.loadUrl(url);
    }

    protected void onPageTitle(String pageTitle) {
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
