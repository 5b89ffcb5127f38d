/*
 * Wraps the alivc_dialog_loading layout, whose root must be a LinearLayout, and exposes a nested
 * LinearLayout, a ProgressBar and a text view. Both inflate overloads end in bind, which looks up
 * the three views and builds the holder only if all three are found.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class AlivcDialogLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A separate lookup from the root even though both are LinearLayouts. Since findViewById also
     * matches rootView itself, this field is the root only if the root carries the loading_layout
     * ID.
     */
    @NonNull
    public final LinearLayout loadingLayout;

    @NonNull
    public final ProgressBar loadingPbar;

    @NonNull
    public final TextView netSpeed;

    private AlivcDialogLoadingBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout loadingLayout, @NonNull ProgressBar loadingPbar,
            @NonNull TextView netSpeed) {
        this.rootView = rootView;
        this.loadingLayout = loadingLayout;
        this.loadingPbar = loadingPbar;
        this.netSpeed = netSpeed;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlivcDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so it returns this layout's root; attaching is then done
     * by addView, which requires a non-null parent.
     */
    @NonNull
    public static AlivcDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.alivc_dialog_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlivcDialogLoadingBinding bind(@NonNull View rootView) {
        LinearLayout loadingLayout = rootView.findViewById(R.id.loading_layout);
        if (loadingLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.loading_layout));
        }

        ProgressBar loadingPbar = rootView.findViewById(R.id.loading_pbar);
        if (loadingPbar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.loading_pbar));
        }

        // A missing net_speed fails only after the two earlier lookups have passed, and the
        // message names the ID through getResourceName.
        TextView netSpeed = rootView.findViewById(R.id.net_speed);
        if (netSpeed == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.net_speed));
        }

        // A root of any type other than LinearLayout throws ClassCastException here.
        return new AlivcDialogLoadingBinding(
                (LinearLayout) rootView,
                loadingLayout,
                loadingPbar,
                netSpeed
        );
    }
}
