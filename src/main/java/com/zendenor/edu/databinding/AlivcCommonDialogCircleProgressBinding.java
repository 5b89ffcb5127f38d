/*
 * Binds the alivc_common_dialog_circle_progress layout: a FrameLayout root with one ImageView.
 * inflate creates the layout and passes its root to bind. bind finds iv_dialog_progress by id and
 * throws naming it if absent, so the binding is only built with both views present.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class AlivcCommonDialogCircleProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDialogProgress;

  private AlivcCommonDialogCircleProgressBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivDialogProgress) {
    this.rootView = rootView;
    this.ivDialogProgress = ivDialogProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcCommonDialogCircleProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcCommonDialogCircleProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root fitting layout params without attaching it; with attachToParent true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.alivc_common_dialog_circle_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcCommonDialogCircleProgressBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_dialog_progress;
      ImageView ivDialogProgress = rootView.findViewById(id);
      if (ivDialogProgress == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if bind is given a root of another type
      // that still contains the image.
      return new AlivcCommonDialogCircleProgressBinding((FrameLayout) rootView, ivDialogProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
