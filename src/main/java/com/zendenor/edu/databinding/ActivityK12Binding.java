/*
 * Binds the views of the activity_k12 layout to typed fields so callers can reach them directly.
 * The inflate overloads inflate the layout and hand its root to bind. bind looks up six required
 * children by id, stops at the first one missing, and throws with that id's resource name.
 * Otherwise it builds an instance whose fields are all non-null.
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
import com.zendenor.edu.ui.view.NavitationFollowScrollLayout;
import com.zendenor.edu.ui.view.NoScrollViewPager;

public final class ActivityK12Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavitationFollowScrollLayout bar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * Private, so every instance comes from bind after all six lookups have succeeded.
   */
  private ActivityK12Binding(@NonNull LinearLayout rootView,
      @NonNull NavitationFollowScrollLayout bar, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvGrade, @NonNull TextView tvTitle,
      @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.bar = bar;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvGrade = tvGrade;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityK12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityK12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned and can be
    // bound; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_k12, parent, false);
    // Attachment is manual, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast at the end throws ClassCastException once every
   * lookup has passed.
   */
  @NonNull
  public static ActivityK12Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of the checks decides which id is reported: if tv_grade and viewpager are both
    // absent, the error names tv_grade, because the break happens there.
    missingId: {
      id = R.id.bar;
      // findViewById is generic, so its result is cast to the declared type; a view with this id
      // but of an unrelated class throws ClassCastException here rather than breaking out.
      NavitationFollowScrollLayout bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoScrollViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityK12Binding((LinearLayout) rootView, bar, ivBack, rlTitle, tvGrade,
          tvTitle, viewpager);
    }
    // id still holds the failed lookup, which getResourceName turns into package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
