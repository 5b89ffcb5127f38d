/*
 * A SeekBar with only the two-argument constructor, so it can be inflated from XML; it adds no
 * behaviour of its own.
 */
package com.zendenor.edu.vodplayerview.view.function;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * 播放进度条
 */
public class MutiSeekBarView extends SeekBar {

    public MutiSeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
