/*
 * Thin pass-throughs to android.util.Log at verbose and error levels, with no filtering of their
 * own.
 */
package com.zendenor.edu.live.util.log;

import android.util.Log;

public class LogUtil {

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
