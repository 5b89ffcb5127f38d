/*
 * Clips the image to a rounded rectangle covering the whole view, with a 6 dp corner radius that
 * subclasses can change through getRadius.
 */
package com.zendenor.edu.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose picture is clipped to rounded corners.
 */
public class RoundImageView extends AppCompatImageView {

    /**
     * The path and rectangle are reused on each draw instead of being allocated in onDraw.
     */
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected float getRadius() {
        // The radius is in pixels: at density 2 it is 12 px.
        return 6 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        float radius = getRadius();
        // The path is rebuilt on every draw, so size or radius changes take effect at once.
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // save and restore keep the clip limited to the image drawing done by super.onDraw.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
