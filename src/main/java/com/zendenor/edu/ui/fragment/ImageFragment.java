/*
 * Displays a URL in the SDK's WebView, scaled to fit the width of the view. The URL can be given
 * through setImageUrl either before or after the view exists. initView loads a URL stored earlier,
 * and setImageUrl loads at once when the WebView is already present.
 */
package com.zendenor.edu.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zendenor.edu.R;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class ImageFragment extends BaseFragment {
    private WebView webView;
    private String imageUrl;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_image, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        webView = view.findViewById(R.id.webview);
        WebSettings localWebSettings = webView.getSettings();
        // Wide viewport plus overview mode zoom the content out to fit the view width.
        localWebSettings.setUseWideViewPort(true);
        localWebSettings.setLoadWithOverviewMode(true);
        // A null or empty URL loads nothing.
        if(!TextUtils.isEmpty(imageUrl)){
            webView.loadUrl(imageUrl);
        }
    }
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
            showLoading(getString(R.string.load_tips));

        }
        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            hideLoading();
        }
    };
    public void setImageUrl(String url){
        this.imageUrl=url;
        if(webView!=null && !TextUtils.isEmpty(imageUrl)){
            webView.loadUrl(imageUrl);
        }
    }

}
