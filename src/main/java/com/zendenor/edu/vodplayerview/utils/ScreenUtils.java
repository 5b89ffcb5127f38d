/*
 * Reads the screen width in pixels from the given context's display metrics.
 */
package com.zendenor.edu.vodplayerview.utils;

import android.content.Context;

public class ScreenUtils {

    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
