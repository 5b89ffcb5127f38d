/*
 * Shows a short toast through the App instance, so callers need no Context.
 */
package com.zendenor.edu.support.utils;

import android.widget.Toast;

import com.zendenor.edu.App;

public class ToastUtils {

    public static void show(String text) {
        Toast.makeText(App.getInstance(), text, Toast.LENGTH_SHORT).show();
    }
}
