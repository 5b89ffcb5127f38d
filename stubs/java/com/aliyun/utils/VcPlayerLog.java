// Stand-in for Aliyun player's VcPlayerLog (com.aliyun.utils), a logger of an SDK not served by any registry; writes to android.util.Log.
package com.aliyun.utils;

import android.util.Log;

public final class VcPlayerLog {

    private VcPlayerLog() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
