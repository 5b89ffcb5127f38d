package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zendenor.edu.R;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 题库、测评、作业等 H5 页面
 */
public class YuntiDetailActivity extends BaseAppCompatActivity {

    private WebView webView;

    public static void open(Context context, String url, String title) {
        Intent intent = new Intent(context, YuntiDetailActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yunti_detail);
        initView();
    }

    private void initView() {
        TextView tv_title = findViewById(R.id.tv_title);
        ProgressBar progressBar = findViewById(R.id.web_progress);
        webView = findViewById(R.id.webview);
        final String title = getIntent().getStringExtra("title");
        tv_title.setText(title);
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());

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
                // Callers pass "" for pages that name themselves.
                if (TextUtils.isEmpty(title)) {
                    tv_title.setText(pageTitle);
                }
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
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
