/*
 * Shows a page such as the user agreement in the platform WebView, with the title taken from the
 * Intent, the share button hidden and a progress bar. Back first steps through the page's own
 * history and closes the screen only at the first page.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zendenor.edu.R;

/**
 * 用户协议、隐私条款（系统 WebView）
 */
public class WebViewActivity2 extends BaseAppCompatActivity {

    /**
     * Kept in a field because onBackPressed needs it after initView.
     */
    private WebView webView;

    public static void open(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity2.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview2);
        initView();
    }

    private void initView() {
        TextView tv_title = findViewById(R.id.tv_title);
        ProgressBar progressBar = findViewById(R.id.web_progress);
        webView = findViewById(R.id.webview);
        tv_title.setText(getIntent().getStringExtra("title"));
        findViewById(R.id.tv_share).setVisibility(View.GONE);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A default WebViewClient keeps link navigation inside this view instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // The bar hides only at 100 and shows again for any later lower value, such as
                // when a new page starts loading.
                progressBar.setVisibility(progress == 100 ? View.GONE : View.VISIBLE);
                progressBar.setProgress(progress);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        // Back first undoes navigation inside the view. Only at the first page does it close the
        // screen.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
