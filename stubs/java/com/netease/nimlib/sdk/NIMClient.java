// Stand-in for NetEase NIM SDK's NIMClient (com.netease.nimlib.sdk), a sign-in without network: the served SDK cannot sign in without NetEase's servers.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

public final class NIMClient {

    private static final int CODE_BAD_ACCOUNT_OR_TOKEN = 302;

    private static final AuthService AUTH_SERVICE = new AuthService() {
        @Override
        public AbortableFuture<LoginInfo> login(final LoginInfo info) {
            return new AbortableFuture<LoginInfo>() {
                @Override
                public void setCallback(final RequestCallback<LoginInfo> callback) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // Unlike NIM's login, any non-empty account and token succeed, posted
                            // to the main looper. Empty ones fail with 302, and onException is
                            // never called.
                            if (TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
                                callback.onFailed(CODE_BAD_ACCOUNT_OR_TOKEN);
                            } else {
                                callback.onSuccess(info);
                            }
                        }
                    });
                }
            };
        }
    };

    private NIMClient() {
    }

    public static <T> T getService(Class<T> clazz) {
        if (clazz != AuthService.class) {
            throw new IllegalArgumentException("No stand-in for " + clazz.getName());
        }
        return clazz.cast(AUTH_SERVICE);
    }
}
