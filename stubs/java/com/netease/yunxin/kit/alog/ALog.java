// Stand-in for NetEase's ALog (com.netease.yunxin.kit.alog), a logger not served by any registry; writes to android.util.Log.
package com.netease.yunxin.kit.alog;

import android.util.Log;

public final class ALog {

    private ALog() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
