/*
 * Adds a positive-sense swipe switch on top of NoScrollViewPager's negative one.
 */
package com.zendenor.edu.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ViewPager that can be swiped only while scanScroll is true (the default).
 */
public class CustomViewPager extends NoScrollViewPager {

    public CustomViewPager(Context context) {
        this(context, null);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanScroll(boolean scanScroll) {
        // The flag is inverted because NoScrollViewPager blocks swiping when its flag is true;
        // passing false here blocks swipes.
        setNoScroll(!scanScroll);
    }
}
