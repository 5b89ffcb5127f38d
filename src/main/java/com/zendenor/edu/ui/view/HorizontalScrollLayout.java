/*
 * Builds a horizontally scrolling row of text tabs inside a FrameLayout, with an optional
 * full-width bottom line and an indicator line layered over the tabs. setViewPager rebuilds the
 * tabs and selects the first one. select restyles the tabs, moves the indicator and centres the
 * chosen tab. followScroll stores a position and a fractional offset that moveNavLine turns into
 * the indicator's x and width. Because tab bounds are only known after layout, onLayout reapplies
 * the stored indicator state. A tap on a tab goes through clickTitle, which subclasses may
 * override.
 */
package com.zendenor.edu.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Scrollable row of title tabs with an optional bottom line (setBgLine) and an indicator line
 * under the selected tab (setNavLine). Tapping a tab selects it and reports its position.
 * Colours are resource ids; sizes are sp for text and dp for everything else.
 */
public class HorizontalScrollLayout extends HorizontalScrollView {

    /**
     * Holds titleLayout first and then the bottom and indicator lines, all drawn in the same box
     * so that the lines overlay the tabs.
     */
    private final FrameLayout content;
    private final LinearLayout titleLayout;
    private View bgLine;
    private View navLine;
    /**
     * Starts empty, so select and moveNavLine do nothing until setViewPager has built tabs.
     */
    private TextView[] titleViews = new TextView[0];
    private int textColor;
    private int selectTextColor;
    /**
     * Text sizes are passed to TextView.setTextSize(float), which reads them as sp.
     */
    private int textSize;
    private int selectTextSize;
    /**
     * The stored position and offset let moveNavLine run again after layout, once the tab bounds
     * are real.
     */
    private int navPosition;
    private float navOffset;
    private OnTitleClickListener onTitleClickListener;

    public HorizontalScrollLayout(Context context) {
        this(context, null);
    }

    public HorizontalScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Makes the content fill the visible width when the tabs together are narrower than the
        // view.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        content = new FrameLayout(context);
        titleLayout = new LinearLayout(context);
        content.addView(titleLayout, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Replaces the tabs with one per title, each tabWidth dp wide (its text fitted when tabWidth is
     * 0) with padding dp on both sides; with showDivider and a dividerWidth above 0 a divider line
     * separates the tabs. The first tab is selected.
     */
    public void setViewPager(Context context, String[] titles, int textColor, int selectTextColor, int textSize,
                             int selectTextSize, int padding, boolean showDivider, int dividerColor, float dividerWidth,
                             float dividerMarginTop, float dividerMarginBottom, int tabWidth) {
        this.textColor = ContextCompat.getColor(context, textColor);
        this.selectTextColor = ContextCompat.getColor(context, selectTextColor);
        this.textSize = textSize;
        this.selectTextSize = selectTextSize;
        // The dividers live in titleLayout too, so its child indices differ from tab positions;
        // titleViews maps positions to tabs.
        titleLayout.removeAllViews();
        titleViews = new TextView[titles.length];
        for (int i = 0; i < titles.length; i++) {
            // A divider is only placed before tabs after the first, so n titles get n-1 dividers.
            if (i > 0 && showDivider && dividerWidth > 0) {
                View divider = new View(context);
                divider.setBackgroundColor(ContextCompat.getColor(context, dividerColor));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(dividerWidth), LayoutParams.MATCH_PARENT);
                params.topMargin = dp(dividerMarginTop);
                params.bottomMargin = dp(dividerMarginBottom);
                titleLayout.addView(divider, params);
            }
            TextView title = new TextView(context);
            title.setText(titles[i]);
            title.setGravity(Gravity.CENTER);
            title.setSingleLine();
            title.setPadding(dp(padding), 0, dp(padding), 0);
            // The loop index is copied to a final local so the click lambda can capture it.
            final int position = i;
            title.setOnClickListener(v -> clickTitle(v, position));
            titleLayout.addView(title, new LinearLayout.LayoutParams(tabWidth > 0 ? dp(tabWidth) : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            titleViews[i] = title;
        }
        // With no titles this is harmless: the style loop is empty, moveNavLine returns early and
        // the scroll is skipped.
        select(0);
    }

    public void setBgLine(Context context, int height, int color) {
        content.removeView(bgLine);
        bgLine = line(context, height, color, LayoutParams.MATCH_PARENT);
        // Index 1 puts the bottom line right after titleLayout and before any indicator, so the
        // indicator is drawn over it.
        content.addView(bgLine, 1);
    }

    public void setNavLine(Context context, int height, int color) {
        content.removeView(navLine);
        // Width starts at 0; moveNavLine gives it the tab's width once the tab has been laid out.
        navLine = line(context, height, color, 0);
        content.addView(navLine);
        // If this runs before layout, the tab bounds are still 0; onLayout repeats the call.
        moveNavLine();
    }

    private View line(Context context, int height, int color, int width) {
        View line = new View(context);
        line.setBackgroundColor(ContextCompat.getColor(context, color));
        line.setLayoutParams(new FrameLayout.LayoutParams(width, dp(height), Gravity.BOTTOM));
        return line;
    }

    public void setOnTitleClickListener(OnTitleClickListener onTitleClickListener) {
        this.onTitleClickListener = onTitleClickListener;
    }

    protected void clickTitle(View v, int position) {
        select(position);
        if (onTitleClickListener != null) {
            onTitleClickListener.onTitleClick(v, position);
        }
    }

    /**
     * Colours the tab at position as selected, puts the indicator under it and scrolls it into view.
     */
    protected void select(int position) {
        for (int i = 0; i < titleViews.length; i++) {
            titleViews[i].setTextColor(i == position ? selectTextColor : textColor);
            titleViews[i].setTextSize(i == position ? selectTextSize : textSize);
        }
        // Offset 0 parks the indicator exactly under the selected tab.
        followScroll(position, 0);
        if (position < titleViews.length) {
            View title = titleViews[position];
            // Scrolls so the tab is centred. A tab at left 300 and width 100 in a 400-wide view
            // gives 300 - 150 = 150, leaving the tab at 150 to 250 of the visible 400.
            // HorizontalScrollView clamps the value to its scroll range.
            smoothScrollTo(title.getLeft() - (getWidth() - title.getWidth()) / 2, 0);
        }
    }

    /**
     * Puts the indicator offset (0 to 1) of the way from the tab at position to the next one.
     */
    protected void followScroll(int position, float offset) {
        navPosition = position;
        navOffset = offset;
        moveNavLine();
    }

    private void moveNavLine() {
        // This also returns for an empty tab array or an out-of-range position.
        if (navLine == null || navPosition >= titleViews.length) {
            return;
        }
        View title = titleViews[navPosition];
        float x = title.getLeft();
        float width = title.getWidth();
        // The last tab has no next tab to move towards, so its offset is ignored.
        if (navPosition + 1 < titleViews.length) {
            View next = titleViews[navPosition + 1];
            // Interpolates linearly. If the current tab has left 0 and width 100, the next has
            // left 100 and width 60, and the offset is 0.5, then x is 50 and width is 80.
            x += navOffset * (next.getLeft() - x);
            width += navOffset * (next.getWidth() - width);
        }
        navLine.setTranslationX(x);
        ViewGroup.LayoutParams params = navLine.getLayoutParams();
        // Requesting layout only on a real width change keeps swipe frames cheap. It also stops
        // onLayout, which calls this method, from requesting layout again forever.
        if (params.width != (int) width) {
            params.width = (int) width;
            navLine.requestLayout();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Tab bounds change on layout, so the indicator is put back under its stored position and
        // offset.
        moveNavLine();
    }

    private int dp(float value) {
        // Rounds to the nearest pixel: 3 dp at density 1.5 is 4.5, plus 0.5 gives 5.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface OnTitleClickListener {
        void onTitleClick(View view, int position);
    }
}
