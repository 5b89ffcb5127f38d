// Stand-in for NetEase NIM SDK's AuthService (com.netease.nimlib.sdk): the served SDK cannot sign in without NetEase's servers.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;

public interface AuthService {
    AbortableFuture<LoginInfo> login(LoginInfo info);
}
