// Stand-in for iFlytek edu OAuth's RemoteDataSource (com.iflytek.oauth), a sign-in SDK not served by any registry: no sign-in server is reachable, so a ticket (TGT) gives the education user id "edu-" + ticket; an empty ticket is an error.
package com.iflytek.oauth.api;

import android.content.Context;
import android.text.TextUtils;

import com.iflytek.oauth.IRequestListener;

public final class RemoteDataSource {

    private RemoteDataSource() {
    }

    public static void getUserIdByTGT(Context context, String appKey, String tgt, IRequestListener listener) {
        if (TextUtils.isEmpty(tgt)) {
            listener.onError("登录凭证为空");
        } else {
            listener.onResponse("edu-" + tgt.trim());
        }
    }
}
