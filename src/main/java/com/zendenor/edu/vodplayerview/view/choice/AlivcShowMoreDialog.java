/*
 * A Dialog built from a context with the platform's default theme; it adds no behaviour of its
 * own.
 */
package com.zendenor.edu.vodplayerview.view.choice;

import android.app.Dialog;
import android.content.Context;

/**
 * 播放器“更多”弹窗
 */
public class AlivcShowMoreDialog extends Dialog {

    public AlivcShowMoreDialog(Context context) {
        super(context);
    }
}
