/*
 * Wraps the alivc_dialog_netchange layout, whose root must be a LinearLayout, and exposes three
 * text views: continuePlay, msg and stopPlay. Callers get an instance from either inflate overload
 * or from bind on an existing root, and every path runs the ID checks in bind.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class AlivcDialogNetchangeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * continuePlay and stopPlay are plain TextView fields with no click handling set here, so any
     * action on them is set up by the caller.
     */
    @NonNull
    public final TextView continuePlay;

    @NonNull
    public final TextView msg;

    @NonNull
    public final TextView stopPlay;

    private AlivcDialogNetchangeBinding(@NonNull LinearLayout rootView,
            @NonNull TextView continuePlay, @NonNull TextView msg, @NonNull TextView stopPlay) {
        this.rootView = rootView;
        this.continuePlay = continuePlay;
        this.msg = msg;
        this.stopPlay = stopPlay;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlivcDialogNetchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params. When attachToParent is true it must be non-null, because
     * addView is called on it.
     */
    @NonNull
    public static AlivcDialogNetchangeBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.alivc_dialog_netchange, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlivcDialogNetchangeBinding bind(@NonNull View rootView) {
        TextView continuePlay = rootView.findViewById(R.id.continue_play);
        if (continuePlay == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.continue_play));
        }

        // R.id.msg is shared with AlivcDialogErrorBinding; the lookup is scoped to this rootView,
        // so only this layout's view is found.
        TextView msg = rootView.findViewById(R.id.msg);
        if (msg == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.msg));
        }

        TextView stopPlay = rootView.findViewById(R.id.stop_play);
        if (stopPlay == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.stop_play));
        }

        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new AlivcDialogNetchangeBinding(
                (LinearLayout) rootView,
                continuePlay,
                msg,
                stopPlay
        );
    }
}
