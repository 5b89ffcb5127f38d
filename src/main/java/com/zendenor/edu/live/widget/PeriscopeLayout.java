/*
 * A FrameLayout that adds no behaviour; its only constructor is the XML-inflation one.
 */
package com.zendenor.edu.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PeriscopeLayout extends FrameLayout {

    public PeriscopeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
