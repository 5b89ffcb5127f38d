/*
 * Hosts a full-screen login web page and links it to native code. The page calls methods on the
 * object registered as oauthCall, and native code answers by running JavaScript through a Task
 * posted to the WebView. When the page reports a login name and TGT, RemoteDataSource trades the
 * TGT for a user id. On success the TGT is stored, Constant.USER_NAME is set, and an
 * ACTION_LOGIN_COMPLETE broadcast carrying the id is sent before the activity closes. On error the
 * same action is broadcast with an error extra and the page stays open.
 */
package com.iflytek.oauth.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.iflytek.oauth.IRequestListener;
import com.iflytek.oauth.api.LocalDataSource;
import com.iflytek.oauth.api.RemoteDataSource;
import com.iflytek.oauth.config.Constant;
import com.iflytek.oauth.log.Logger;
import com.iflytek.oauth.utils.DeviceUtil;
import com.iflytek.oauth.widgets.LoginWebView;

/**
 * 网页登录界面，登录成功后通过TGT获取用户信息并广播结果。
 */
public class AuthActivity extends Activity {

    private boolean isLogging = false;
    private LoginWebView webView;

    private WebViewJavaScriptFunction webViewJavaScriptFunction = new WebViewJavaScriptFunction() {

        @JavascriptInterface
        @Override
        public void onGetDeviceIdSuccess(String deviceId) {
            Logger.log("onGetDeviceIdSuccess", deviceId);
        }

        @JavascriptInterface
        @Override
        public void GetDeviceId() {
            String uniqueDeviceId = DeviceUtil.getUniqueDeviceId(getApplicationContext());
            String wlanMac = DeviceUtil.getWifiMac(getApplicationContext());
            // Answers the page by calling its getNativeDeviceId function with the device id and
            // Wi-Fi MAC as quoted string arguments.
            loadJsFunction("getNativeDeviceId(\"" + uniqueDeviceId + "\", \"" + wlanMac + "\")");
        }

        @JavascriptInterface
        @Override
        public void webLoginSuccess(String data) {

        }

        @Override
        public void onJsFunctionCalled(String tag) {

        }

        @JavascriptInterface
        @Override
        public void loginSuccess(String _name, String _TGT) {
            gotoLogin(_name, _TGT);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, or requestWindowFeature throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout frameLayout = new FrameLayout(getBaseContext());
        setContentView(frameLayout);
        webView = new LoginWebView(getBaseContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        frameLayout.addView(webView, layoutParams);
        initWebView(webView);

    }

    @Override
    public void onBackPressed() {
        // Back steps through the page's history first and closes the activity only when there is
        // none.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    private void loadJsFunction(String function) {
        // Bridge methods run off the UI thread, and a WebView must be driven from its own thread,
        // so the script is posted to the view.
        webView.post(new Task(webView, function));
    }

    private void initWebView(WebView webView) {
        webView.setWebViewClient(new LoginWebViewClient());
        // The page script must use this same name to reach the bridge object.
        webView.addJavascriptInterface(webViewJavaScriptFunction, "oauthCall");
        String uniqueDeviceId = DeviceUtil.getUniqueDeviceId(getApplicationContext());
        webView.loadUrl(Constant.PASSPORT + "/sso-oauth/client/login?deviceId=" + uniqueDeviceId + "&themeType=" + Constant.themeType);
    }

    private void gotoLogin(final String loginName, final String tgt) {
        RemoteDataSource.getUserIdByTGT(getApplicationContext(), Constant.APPKEY, tgt, new IRequestListener() {
            @Override
            public void onResponse(String userId) {
                // The TGT is saved only after the server accepts it and returns a user id.
                LocalDataSource.saveTGT(getApplicationContext(), loginName, tgt);
                Constant.USER_NAME = loginName;

                Intent intent = new Intent("ACTION_LOGIN_COMPLETE");
                intent.setPackage(getPackageName());
                intent.putExtra("response", userId);
                sendBroadcast(intent);
                finish();
            }

            @Override
            public void onError(String errorMessage) {
                Intent intent = new Intent("ACTION_LOGIN_COMPLETE");
                intent.putExtra("error", errorMessage);
                sendBroadcast(intent);
            }
        });
    }

}
