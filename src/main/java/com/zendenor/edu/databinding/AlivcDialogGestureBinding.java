/*
 * Wraps the alivc_dialog_gesture layout, whose root must be a LinearLayout, and exposes its image
 * view and its text view. inflate creates the view tree, and bind resolves both children, throwing
 * if either is absent, before the final holder is built.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class AlivcDialogGestureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView gestureImage;

    @NonNull
    public final TextView gestureText;

    private AlivcDialogGestureBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView gestureImage, @NonNull TextView gestureText) {
        this.rootView = rootView;
        this.gestureImage = gestureImage;
        this.gestureText = gestureText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attach, so the root gets no layout params from a
     * container until the caller adds it somewhere.
     */
    @NonNull
    public static AlivcDialogGestureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static AlivcDialogGestureBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.alivc_dialog_gesture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlivcDialogGestureBinding bind(@NonNull View rootView) {
        // gesture_image is checked before gesture_text, so when both are missing the exception
        // names gesture_image.
        ImageView gestureImage = rootView.findViewById(R.id.gesture_image);
        if (gestureImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.gesture_image));
        }

        TextView gestureText = rootView.findViewById(R.id.gesture_text);
        if (gestureText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.gesture_text));
        }

        // The cast assumes the root is a LinearLayout; any other root type throws
        // ClassCastException.
        return new AlivcDialogGestureBinding(
                (LinearLayout) rootView,
                gestureImage,
                gestureText
        );
    }
}
