// Stand-in for iFlytek edu OAuth's Logger (com.iflytek.oauth), a sign-in SDK not served by any registry; writes to android.util.Log.
package com.iflytek.oauth.log;

import android.util.Log;

public final class Logger {

    private Logger() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
