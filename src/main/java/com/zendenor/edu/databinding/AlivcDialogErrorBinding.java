/*
 * Wraps the alivc_dialog_error layout, whose root must be a LinearLayout, and holds the text views
 * code and msg, a RelativeLayout named retry and a text view named retryBtn. Either inflate
 * overload ends in bind, which resolves the four views and builds the holder only if none is
 * missing.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class AlivcDialogErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView code;

    @NonNull
    public final TextView msg;

    /**
     * retry and retryBtn are separate lookups of different types; changing the view type under
     * either ID in the layout breaks the typed assignment in bind.
     */
    @NonNull
    public final RelativeLayout retry;

    @NonNull
    public final TextView retryBtn;

    private AlivcDialogErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView code,
            @NonNull TextView msg, @NonNull RelativeLayout retry, @NonNull TextView retryBtn) {
        this.rootView = rootView;
        this.code = code;
        this.msg = msg;
        this.retry = retry;
        this.retryBtn = retryBtn;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlivcDialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing attachToParent true with a null parent throws from addView; passing false leaves the
     * caller to add getRoot() itself.
     */
    @NonNull
    public static AlivcDialogErrorBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.alivc_dialog_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlivcDialogErrorBinding bind(@NonNull View rootView) {
        TextView code = rootView.findViewById(R.id.code);
        if (code == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.code));
        }

        // R.id.msg is also looked up by AlivcDialogNetchangeBinding; because the lookup is scoped
        // to this rootView, the shared ID finds only this layout's view.
        TextView msg = rootView.findViewById(R.id.msg);
        if (msg == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.msg));
        }

        RelativeLayout retry = rootView.findViewById(R.id.retry);
        if (retry == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.retry));
        }

        TextView retryBtn = rootView.findViewById(R.id.retry_btn);
        if (retryBtn == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.retry_btn));
        }

        // A root that is not a LinearLayout throws ClassCastException here, even after all four
        // lookups have succeeded.
        return new AlivcDialogErrorBinding(
                (LinearLayout) rootView,
                code,
                msg,
                retry,
                retryBtn
        );
    }
}
