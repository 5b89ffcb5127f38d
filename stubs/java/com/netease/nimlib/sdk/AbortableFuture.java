// Stand-in for NetEase NIM SDK's AbortableFuture (com.netease.nimlib.sdk): the served SDK cannot sign in without NetEase's servers.
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
