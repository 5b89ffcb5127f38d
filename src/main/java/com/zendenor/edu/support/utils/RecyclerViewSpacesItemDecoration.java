/*
 * Gives every RecyclerView item the same fixed offsets, whatever its position, adapter or layout
 * state.
 */
package com.zendenor.edu.support.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts space pixels between neighbouring items (half on each side of every item) and adds the
 * bottom pixels below each item.
 */
public class RecyclerViewSpacesItemDecoration extends RecyclerView.ItemDecoration {

    private int space;
    private int bottom;

    /**
     * Leaves space and bottom at 0, so items get no offsets until a setter runs; getItemOffsets
     * reads the fields on each layout pass.
     */
    public RecyclerViewSpacesItemDecoration() {
    }

    public RecyclerViewSpacesItemDecoration(int space) {
        this.space = space;
    }

    public void setSpace(int space) {
        this.space = space;
    }

    public void setRecyclerViewSpacesItemDecorationBottom(int bottom) {
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Integer division drops odd remainders: space 9 gives 4 per side, so neighbours end up 8
        // pixels apart, not 9.
        int half = space / 2;
        outRect.set(half, half, half, half + bottom);
    }
}
