// Stand-in for NetEase NIM SDK's RequestCallback (com.netease.nimlib.sdk): the served SDK cannot sign in without NetEase's servers.
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
