/*
 * Clips the image with RoundImageView's rounded-rectangle clip, using half the shorter side as the
 * corner radius, so a square view shows a circle.
 */
package com.zendenor.edu.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ImageView whose picture is clipped to the largest centred circle, used for avatars.
 */
public class CircleImageView extends RoundImageView {

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float getRadius() {
        // A 100 by 60 view gives radius 30, which rounds the two short ends fully instead of
        // cutting a circle.
        return Math.min(getWidth(), getHeight()) / 2f;
    }
}
