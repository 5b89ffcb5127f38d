/*
 * Base for screens that show a page in the Tencent X5 WebView of their layout. A subclass sets its
 * content view and then calls loadUrl. loadUrl configures the view, tracks progress and forwards
 * page titles to onPageTitle. It also saves files the page downloads on a background thread. Back
 * steps through web history before closing.
 */
package com.zendenor.edu.ui.activity;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ProgressBar;

import com.zendenor.edu.R;
import com.zendenor.edu.support.utils.ToastUtil;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * X5 WebView 页面（webview、web_progress）：显示加载进度，返回键先在网页内后退；网页下载的试卷存入 baseApp（我的试卷）
 */
public abstract class X5WebViewActivity extends BaseAppCompatActivity {

    /**
     * Set only by loadUrl, so onBackPressed depends on loadUrl having run.
     */
    private WebView webView;

    /**
     * Needs web_progress and webview in the current content view, so it runs after setContentView.
     */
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
        webView.setDownloadListener((downloadUrl, userAgent, contentDisposition, mimetype, contentLength) ->
                downloadPaper(downloadUrl, URLUtil.guessFileName(downloadUrl, contentDisposition, mimetype)));
        webView.loadUrl(url);
    }

    /** Saves the paper (pdf, doc or html) the page links into the folder that 我的试卷 lists. */
    private void downloadPaper(String url, String fileName) {
        // Files go into baseApp under the external storage root. A file of the same name is
        // overwritten.
        File file = new File(Environment.getExternalStorageDirectory() + "/baseApp", fileName);
        // Toasts must run on the main thread, so the results are posted back through this handler.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // Creates the folder on the first download; later calls find it already there.
            file.getParentFile().mkdirs();
            try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // Copies 8192-byte chunks until read reports the end of the stream, writing only
                // the n bytes read on each pass.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                main.post(() -> ToastUtil.showToast("已下载到我的试卷：" + fileName));
            } catch (Exception e) {
                e.printStackTrace();
                main.post(() -> ToastUtil.showToast("下载失败"));
            }
        }).start();
    }

    /**
     * Empty by default. Subclasses override it to use the page's own title.
     */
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
