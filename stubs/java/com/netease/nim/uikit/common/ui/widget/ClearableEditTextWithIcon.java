// Stand-in for NetEase NIM UIKit's ClearableEditTextWithIcon (com.netease.nim.uikit), a source module not served by any registry: a plain EditText (only binding classes name it).
package com.netease.nim.uikit.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class ClearableEditTextWithIcon extends EditText {

    public ClearableEditTextWithIcon(Context context) {
        super(context);
    }

    public ClearableEditTextWithIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
