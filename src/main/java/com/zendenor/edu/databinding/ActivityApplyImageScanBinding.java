/*
 * Builds typed references to the views of R.layout.activity_apply_image_scan, by inflating that
 * layout or by wrapping a view already inflated. Both inflate paths reach bind, which finds four
 * child views by ID: two ImageViews, a RelativeLayout and a TextView. It builds an instance only
 * when all four exist. getRoot returns the LinearLayout at the top.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class ActivityApplyImageScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityApplyImageScanBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivScan, @NonNull RelativeLayout rlTitle, @NonNull TextView tvTitle) {
    // Called only by bind, after each view has passed its null check.
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivScan = ivScan;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyImageScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyImageScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the parent, when one is given, to supplying layout params only, so root is the
    // layout's own top view.
    View root = inflater.inflate(R.layout.activity_apply_image_scan, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyImageScanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The first missing view breaks to the throw below; for example, a missing iv_scan leaves id
    // at R.id.iv_scan and stops the lookups of rl_title and tv_title.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = (ImageView) rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityApplyImageScanBinding((LinearLayout) rootView, ivBack, ivScan, rlTitle,
          tvTitle);
    }
    // Names the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
