/*
 * Builds typed references to the views of R.layout.activity_all_course_list, by inflating that
 * layout or by wrapping a view already inflated. The inflate methods pass the hierarchy to bind,
 * which looks up five child views: a NavitationFollowScrollLayout, a back ImageView, a title
 * LinearLayout, a TextView and a NoScrollViewPager. bind builds an instance only when all five are
 * present. getRoot returns the LinearLayout at the top.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;
import com.zendenor.edu.ui.view.NavitationFollowScrollLayout;
import com.zendenor.edu.ui.view.NoScrollViewPager;

public final class ActivityAllCourseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavitationFollowScrollLayout bar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final NoScrollViewPager viewpager;

  private ActivityAllCourseListBinding(@NonNull LinearLayout rootView,
      @NonNull NavitationFollowScrollLayout bar, @NonNull ImageView ivBack,
      @NonNull LinearLayout rlTitle, @NonNull TextView tvSearch,
      @NonNull NoScrollViewPager viewpager) {
    // Only bind calls this, and only after every lookup has succeeded.
    this.rootView = rootView;
    this.bar = bar;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvSearch = tvSearch;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so root stays the layout's own top view while the parent,
    // if one is given, supplies its layout params.
    View root = inflater.inflate(R.layout.activity_all_course_list, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllCourseListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A null result breaks out of this block, leaving id set to the ID that failed; for example,
    // if tv_search is missing, id is R.id.tv_search and viewpager is never looked up.
    missingId: {
      id = R.id.bar;
      // The cast throws ClassCastException if this ID belongs to a view of another type.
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
      LinearLayout rlTitle = (LinearLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = (TextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoScrollViewPager viewpager = (NoScrollViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityAllCourseListBinding((LinearLayout) rootView, bar, ivBack, rlTitle,
          tvSearch, viewpager);
    }
    // The ID is turned into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
