/*
 * Binds item_banner, whose whole layout is a single RoundImageView, so getRoot and the ivBanner
 * field return the same view. Unlike the layouts with children, bind looks nothing up by id. It
 * only rejects null and casts, so it has no missing-id error path.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;
import com.zendenor.edu.ui.view.RoundImageView;

public final class ItemBannerBinding implements ViewBinding {
    @NonNull
    private final RoundImageView rootView;

    /**
     * Same object as rootView, exposed under its own name so callers can address the image
     * directly.
     */
    @NonNull
    public final RoundImageView ivBanner;

    private ItemBannerBinding(@NonNull RoundImageView rootView, @NonNull RoundImageView ivBanner) {
        this.rootView = rootView;
        this.ivBanner = ivBanner;
    }

    @Override
    @NonNull
    public RoundImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only; the view is attached by hand when asked and is then
        // bound as both root and image.
        View root = inflater.inflate(R.layout.item_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBannerBinding bind(@NonNull View rootView) {
        // Casting null would succeed silently and store null in both fields. This check fails at
        // once instead, with the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException for any other view type; the one cast result fills both
        // fields.
        RoundImageView view = (RoundImageView) rootView;

        return new ItemBannerBinding((RoundImageView) rootView, view);
    }
}
