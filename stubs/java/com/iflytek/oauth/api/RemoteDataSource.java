// Stand-in for iFlytek edu OAuth's RemoteDataSource (com.iflytek.oauth), a sign-in SDK not served by any registry: no sign-in server is reachable, so every request reports an error.
package com.iflytek.oauth.api;

import android.content.Context;

import com.iflytek.oauth.IRequestListener;

public final class RemoteDataSource {

    public static final String UNAVAILABLE = "sign-in service not available here";

    private RemoteDataSource() {
    }

    public static void getUserIdByTGT(Context context, String appKey, String tgt, IRequestListener listener) {
        listener.onError(UNAVAILABLE);
    }
}
