/*
 * A FrameLayout with only the two-argument constructor, so it can be inflated from XML; it adds no
 * behaviour.
 */
package com.zendenor.edu.vodplayerview.view.download;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 下载列表
 */
public class DownloadView extends FrameLayout {

    public DownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
