/*
 * Keeps the text on one line and makes its marquee run forever, even when the view has no focus.
 */
package com.zendenor.edu.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Single-line TextView that scrolls its text endlessly, whether or not it has the focus.
 */
public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A repeat limit of -1 means the marquee repeats without end.
        setMarqueeRepeatLimit(-1);
    }

    /**
     * TextView only animates a marquee for a focused or selected view, so always reporting focus
     * keeps the scrolling going.
     */
    @Override
    public boolean isFocused() {
        return true;
    }
}
