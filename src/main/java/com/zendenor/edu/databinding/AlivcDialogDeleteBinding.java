/*
 * Wraps the alivc_dialog_delete layout, whose root must be a RelativeLayout, and exposes an image
 * view, a LinearLayout, a message text view and two buttons held in the fields no and yes. Both
 * inflate overloads end in bind, which resolves each view by ID and builds the holder only when
 * all five are present.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class AlivcDialogDeleteBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivDialogIcon;

    @NonNull
    public final LinearLayout llDialogParent;

    /**
     * no and yes are separate Button lookups; bind attaches no listeners, so any click handling is
     * left to the caller.
     */
    @NonNull
    public final Button no;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final Button yes;

    private AlivcDialogDeleteBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivDialogIcon, @NonNull LinearLayout llDialogParent,
            @NonNull Button no, @NonNull TextView tvMessage, @NonNull Button yes) {
        this.rootView = rootView;
        this.ivDialogIcon = ivDialogIcon;
        this.llDialogParent = llDialogParent;
        this.no = no;
        this.tvMessage = tvMessage;
        this.yes = yes;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlivcDialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * LayoutInflater is never asked to attach; the attach happens afterwards through addView,
     * which needs a non-null parent whenever attachToParent is true.
     */
    @NonNull
    public static AlivcDialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.alivc_dialog_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlivcDialogDeleteBinding bind(@NonNull View rootView) {
        // Lookups run in field order. The first missing ID throws NullPointerException with its
        // resource name, and a view of the wrong type under an ID throws ClassCastException on
        // assignment.
        ImageView ivDialogIcon = rootView.findViewById(R.id.iv_dialog_icon);
        if (ivDialogIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_dialog_icon));
        }

        LinearLayout llDialogParent = rootView.findViewById(R.id.ll_dialog_parent);
        if (llDialogParent == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_dialog_parent));
        }

        Button no = rootView.findViewById(R.id.no);
        if (no == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.no));
        }

        TextView tvMessage = rootView.findViewById(R.id.tv_message);
        if (tvMessage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_message));
        }

        Button yes = rootView.findViewById(R.id.yes);
        if (yes == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.yes));
        }

        // Casting to RelativeLayout throws ClassCastException if the inflated root is any other
        // type.
        return new AlivcDialogDeleteBinding(
                (RelativeLayout) rootView,
                ivDialogIcon,
                llDialogParent,
                no,
                tvMessage,
                yes
        );
    }
}
