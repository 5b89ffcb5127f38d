/*
 * Wraps the alivc_dialog_download_video layout, whose root must be a FrameLayout, and gives typed
 * access to a LinearLayout and to a DownloadView from this project. Callers inflate through either
 * overload or hand an existing root to bind. In both cases bind checks both views before building
 * the holder.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;
import com.zendenor.edu.vodplayerview.view.download.DownloadView;

public final class AlivcDialogDownloadVideoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout checkListViewLayout;

    /**
     * Typed as the project's DownloadView, so the view under download_view must be that class or a
     * subclass; otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final DownloadView downloadView;

    private AlivcDialogDownloadVideoBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout checkListViewLayout, @NonNull DownloadView downloadView) {
        this.rootView = rootView;
        this.checkListViewLayout = checkListViewLayout;
        this.downloadView = downloadView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlivcDialogDownloadVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params unless attachToParent is true, in which case it must be
     * non-null for addView.
     */
    @NonNull
    public static AlivcDialogDownloadVideoBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.alivc_dialog_download_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlivcDialogDownloadVideoBinding bind(@NonNull View rootView) {
        // A missing check_list_view_layout stops bind here with a NullPointerException that names
        // the ID, before download_view is looked up.
        LinearLayout checkListViewLayout = rootView.findViewById(R.id.check_list_view_layout);
        if (checkListViewLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.check_list_view_layout));
        }

        DownloadView downloadView = rootView.findViewById(R.id.download_view);
        if (downloadView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.download_view));
        }

        // The root must be a FrameLayout, or this cast throws ClassCastException.
        return new AlivcDialogDownloadVideoBinding(
                (FrameLayout) rootView,
                checkListViewLayout,
                downloadView
        );
    }
}
