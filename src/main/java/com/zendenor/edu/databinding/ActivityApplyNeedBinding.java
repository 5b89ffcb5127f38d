/*
 * Builds typed references to the views of R.layout.activity_apply_need, by inflating that layout
 * or by wrapping an existing view. The inflate overloads pass the new hierarchy to bind. bind
 * looks up six child views, among them a NavitationFollowScrollLayout and a NoScrollViewPager, and
 * builds an instance only if all six are found. getRoot returns the RelativeLayout at the top.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;
import com.zendenor.edu.ui.view.NavitationFollowScrollLayout;
import com.zendenor.edu.ui.view.NoScrollViewPager;

public final class ActivityApplyNeedBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is a RelativeLayout because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NavitationFollowScrollLayout bar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NoScrollViewPager viewpager;

  private ActivityApplyNeedBinding(@NonNull RelativeLayout rootView,
      @NonNull NavitationFollowScrollLayout bar, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvData, @NonNull TextView tvTitle,
      @NonNull NoScrollViewPager viewpager) {
    // Only bind calls this, with views it has already checked for null.
    this.rootView = rootView;
    this.bar = bar;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvData = tvData;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyNeedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyNeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred, so bind receives the layout's own root, with layout params taken from
    // the parent when one is given.
    View root = inflater.inflate(R.layout.activity_apply_need, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyNeedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A null lookup skips the return and reaches the throw with id unchanged; if tv_data is
    // missing, id is R.id.tv_data and tv_title and viewpager are never looked up.
    missingId: {
      id = R.id.bar;
      NavitationFollowScrollLayout bar = (NavitationFollowScrollLayout) rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = (TextView) rootView.findViewById(id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The view must be a NoScrollViewPager or a subclass, or the cast throws ClassCastException.
      NoScrollViewPager viewpager = (NoScrollViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityApplyNeedBinding((RelativeLayout) rootView, bar, ivBack, rlTitle, tvData,
          tvTitle, viewpager);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
