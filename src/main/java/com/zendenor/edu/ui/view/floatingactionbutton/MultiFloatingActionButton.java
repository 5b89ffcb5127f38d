package com.zendenor.edu.ui.view.floatingactionbutton;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zendenor.edu.R;

/**
 * Floating "+" button in the bottom-right corner that opens a menu of the TagFabLayout children
 * declared in the layout, stacked above it over a dimmed background. Give it match_parent in its
 * host so the background covers the screen; while the menu is closed, touches pass through it.
 * <p>
 * Its own children come first: index 0 is the dimmed background and 1 the "+" button, so the
 * first TagFabLayout of the layout is position 2, the next 3, and so on. A click on an item closes
 * the menu and reports the item with that position.
 */
public class MultiFloatingActionButton extends FrameLayout implements View.OnClickListener {

    private static final int FIRST_ITEM = 2;

    private final View mask;
    private final TextView fab;
    private boolean opened;
    private OnFabItemClickListener onFabItemClickListener;

    public MultiFloatingActionButton(Context context) {
        this(context, null);
    }

    public MultiFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mask = new View(context);
        mask.setBackgroundColor(0x88000000);
        mask.setVisibility(GONE);
        mask.setOnClickListener(this);
        addView(mask, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        fab = new TextView(context);
        fab.setText("+");
        fab.setTextSize(30);
        fab.setTextColor(Color.WHITE);
        fab.setGravity(Gravity.CENTER);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(ContextCompat.getColor(context, R.color.color_yellow));
        fab.setBackground(background);
        fab.setId(R.id.fab_open);
        fab.setOnClickListener(this);
        LayoutParams params = new LayoutParams(dp(56), dp(56), Gravity.END | Gravity.BOTTOM);
        params.setMargins(0, 0, dp(16), dp(16));
        addView(fab, params);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = FIRST_ITEM; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TagFabLayout) {
                child.setOnClickListener(this);
                child.setVisibility(GONE);
            }
        }
    }

    /**
     * Stacks the items above the "+" button, right-aligned with it, the first item on top.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int itemBottom = fab.getTop() - dp(8);
        for (int i = getChildCount() - 1; i >= FIRST_ITEM; i--) {
            View item = getChildAt(i);
            if (item.getVisibility() != GONE) {
                item.layout(fab.getRight() - item.getMeasuredWidth(), itemBottom - item.getMeasuredHeight(),
                        fab.getRight(), itemBottom);
                itemBottom -= item.getMeasuredHeight() + dp(8);
            }
        }
    }

    private void setOpened(boolean opened) {
        this.opened = opened;
        mask.setVisibility(opened ? VISIBLE : GONE);
        for (int i = FIRST_ITEM; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TagFabLayout) {
                getChildAt(i).setVisibility(opened ? VISIBLE : GONE);
            }
        }
        fab.animate().rotation(opened ? 45 : 0);
    }

    @Override
    public void onClick(View v) {
        if (v == fab) {
            setOpened(!opened);
        } else {
            setOpened(false);
            if (v instanceof TagFabLayout && onFabItemClickListener != null) {
                onFabItemClickListener.onFabItemClick((TagFabLayout) v, indexOfChild(v));
            }
        }
    }

    public void setOnFabItemClickListener(OnFabItemClickListener onFabItemClickListener) {
        this.onFabItemClickListener = onFabItemClickListener;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface OnFabItemClickListener {
        void onFabItemClick(TagFabLayout tagView, int position);
    }
}
