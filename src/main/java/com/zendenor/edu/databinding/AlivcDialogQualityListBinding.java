/*
 * Wraps the alivc_dialog_quality_list layout, whose root is itself a ListView, so the holder keeps
 * only that root and looks up no child views.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

import java.util.Objects;

public final class AlivcDialogQualityListBinding implements ViewBinding {
    @NonNull
    private final ListView rootView;

    private AlivcDialogQualityListBinding(@NonNull ListView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public ListView getRoot() {
        return rootView;
    }

    @NonNull
    public static AlivcDialogQualityListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static AlivcDialogQualityListBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.alivc_dialog_quality_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With no child IDs to look up, bind only rejects a null rootView with a NullPointerException
     * carrying the message rootView, then casts, which throws ClassCastException if the root is
     * not a ListView.
     */
    @NonNull
    public static AlivcDialogQualityListBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        return new AlivcDialogQualityListBinding((ListView) rootView);
    }
}
