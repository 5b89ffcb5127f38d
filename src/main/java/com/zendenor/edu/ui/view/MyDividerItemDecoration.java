/*
 * Reserves a gap after every item except the last and paints a flat grey bar into that gap.
 * getItemOffsets and onDraw share isLast and size, so the space reserved and the bar drawn always
 * match.
 */
package com.zendenor.edu.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Thin grey line between the items of a list (none after the last item). The orientation is the
 * list's: RecyclerView.VERTICAL draws lines under items, RecyclerView.HORIZONTAL beside them.
 */
public class MyDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int orientation;
    private final int size;

    public MyDividerItemDecoration(Context context, int orientation) {
        this.orientation = orientation;
        // Half a density unit, at least one pixel. Density 3 gives round(1.5) = 2 px, density 1
        // gives round(0.5) = 1 px, and density 0.75 gives 0, which is raised to 1.
        size = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density / 2));
        // The colour is opaque ARGB.
        paint.setColor(0xFFE5E5E5);
    }

    private boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        // Compares against the adapter's item count rather than the visible children, so the last
        // visible child only counts as last at the real end of the list.
        return parent.getChildAdapterPosition(view) >= state.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (isLast(view, parent, state)) {
            // The last item gets no gap, and onDraw skips it as well.
            outRect.setEmpty();
        } else if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            if (orientation == RecyclerView.VERTICAL) {
                // The bar fills exactly the size-pixel gap reserved below the child, spanning the
                // parent's width inside its horizontal padding.
                c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(), child.getBottom() + size, paint);
            } else {
                // For horizontal lists, the bar fills the gap to the child's right, spanning the
                // parent's height inside its vertical padding.
                c.drawRect(child.getRight(), parent.getPaddingTop(), child.getRight() + size, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
