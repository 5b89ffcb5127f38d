/*
 * Subclasses HorizontalScrollLayout and registers itself as the ViewPager's page listener, so the
 * pager drives the tabs. Swipes move the indicator through followScroll, page changes restyle the
 * tabs through select, and a tap on a tab only asks the pager to switch. The view then updates
 * through the resulting onPageSelected callback. setViewPager must run before resetNavLine,
 * setCurrentItem or a tab tap, because those use the stored pager.
 */
package com.zendenor.edu.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Title tab row bound to a ViewPager: tapping a tab shows its page, and the selected tab and the
 * indicator line follow the pages as they are swiped. Page events are passed on to the
 * OnNaPageChangeListener.
 */
public class NavitationFollowScrollLayout extends HorizontalScrollLayout implements ViewPager.OnPageChangeListener {

    /**
     * The view stays registered on this pager until setViewPager is given a different one.
     */
    private ViewPager viewPager;
    /**
     * This is the nested one-argument listener type, separate from the parent class's listener.
     */
    private OnTitleClickListener onTitleClickListener;
    private OnNaPageChangeListener onNaPageChangeListener;

    public NavitationFollowScrollLayout(Context context) {
        this(context, null);
    }

    public NavitationFollowScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builds one tab per title (see HorizontalScrollLayout.setViewPager for the other arguments)
     * and selects the pager's current page.
     */
    public void setViewPager(Context context, String[] titles, ViewPager viewPager, int textColor, int selectTextColor,
                             int textSize, int selectTextSize, int padding, boolean showDivider, int dividerColor,
                             float dividerWidth, float dividerMarginTop, float dividerMarginBottom, int tabWidth) {
        // Re-binding the same pager is skipped, so the listener is never added twice. A new pager
        // replaces the old registration.
        if (this.viewPager != viewPager) {
            if (this.viewPager != null) {
                this.viewPager.removeOnPageChangeListener(this);
            }
            viewPager.addOnPageChangeListener(this);
            this.viewPager = viewPager;
        }
        // The parent's overload selects tab 0; the call below then moves the selection to the page
        // already shown.
        setViewPager(context, titles, textColor, selectTextColor, textSize, selectTextSize, padding, showDivider,
                dividerColor, dividerWidth, dividerMarginTop, dividerMarginBottom, tabWidth);
        select(viewPager.getCurrentItem());
    }

    public void resetNavLine() {
        // Useful after a layout change, to redraw the tab styles and the indicator for the current
        // page.
        select(viewPager.getCurrentItem());
    }

    public void setCurrentItem(int position) {
        viewPager.setCurrentItem(position);
        // onPageSelected does not fire when the page is already current, so the explicit select
        // keeps the tabs right in that case too.
        select(position);
    }

    public void setOnTitleClickListener(OnTitleClickListener onTitleClickListener) {
        this.onTitleClickListener = onTitleClickListener;
    }

    public void setOnNaPageChangeListener(OnNaPageChangeListener onNaPageChangeListener) {
        this.onNaPageChangeListener = onNaPageChangeListener;
    }

    @Override
    protected void clickTitle(View v, int position) {
        // The tab is not selected here; onPageSelected does that once the pager reports the
        // change.
        viewPager.setCurrentItem(position);
        if (onTitleClickListener != null) {
            onTitleClickListener.onTitleClick(v);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // positionOffset runs from 0 to 1 towards the next page, which is the form followScroll
        // expects.
        followScroll(position, positionOffset);
        if (onNaPageChangeListener != null) {
            onNaPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        select(position);
        if (onNaPageChangeListener != null) {
            onNaPageChangeListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (onNaPageChangeListener != null) {
            onNaPageChangeListener.onPageScrollStateChanged(state);
        }
    }

    public interface OnTitleClickListener {
        void onTitleClick(View view);
    }

    public interface OnNaPageChangeListener extends ViewPager.OnPageChangeListener {
    }
}
