/*
 * Makes the row take every touch itself, so the row as a whole receives the click that
 * MultiFloatingActionButton listens for.
 */
package com.zendenor.edu.ui.view.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * One item of a MultiFloatingActionButton menu: a row (typically a label and a round button,
 * declared as its children in the layout) that is clicked as a whole.
 */
public class TagFabLayout extends LinearLayout {

    public TagFabLayout(Context context) {
        this(context, null);
    }

    public TagFabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Centres the row's children vertically.
        setGravity(Gravity.CENTER_VERTICAL);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting every event keeps the children from getting any touch, so tapping any part
        // of the row fires the row's own click.
        return true;
    }
}
