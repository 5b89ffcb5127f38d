/*
 * Binds the views of the activity_live_enroll layout to typed final fields so callers need no
 * lookups of their own. The inflate overloads inflate the layout resource and pass the root to
 * bind. bind looks up ten required children by id in a fixed order, throws naming the first one
 * that is absent, and otherwise builds an instance. Unlike a LinearLayout-rooted binding, this one
 * expects a RelativeLayout root, and getRoot returns that type.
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
import com.zendenor.edu.ui.view.CircleImageView;

/**
 * Because only bind builds instances, and only after every lookup has succeeded, no public field
 * here is ever null.
 */
public final class ActivityLiveEnrollBinding implements ViewBinding {
  /**
   * Typed as the RelativeLayout that bind cast the root to, so getRoot hands callers the concrete
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CircleImageView ivTeacher;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RelativeLayout rlBottomMenu;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only source of instances; the constructor stores what it is given and
   * performs no checks.
   */
  private ActivityLiveEnrollBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull CircleImageView ivTeacher, @NonNull ImageView ivTop,
      @NonNull RelativeLayout rlBottomMenu, @NonNull TextView tvDesc, @NonNull TextView tvNext,
      @NonNull TextView tvPrice, @NonNull TextView tvTeacher, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTeacher = ivTeacher;
    this.ivTop = ivTop;
    this.rlBottomMenu = rlBottomMenu;
    this.tvDesc = tvDesc;
    this.tvNext = tvNext;
    this.tvPrice = tvPrice;
    this.tvTeacher = tvTeacher;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no container layout parameters and stays unattached until
   * the caller adds it.
   */
  @NonNull
  public static ActivityLiveEnrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root that bind needs, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_live_enroll, parent, false);
    // parent must be non-null here, since addView is called on it whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, or the cast when building the object throws
   * ClassCastException even though every child was found.
   */
  @NonNull
  public static ActivityLiveEnrollBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Only the first gap is reported. For example, with tv_price and tv_time both missing, the six
    // earlier checks pass, id becomes R.id.tv_price, and the break skips tv_time.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_teacher;
      // The result is cast to CircleImageView on assignment, so a view with this id but of another
      // class throws ClassCastException instead of reaching the null check.
      CircleImageView ivTeacher = rootView.findViewById(id);
      if (ivTeacher == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rl_bottom_menu;
      RelativeLayout rlBottomMenu = rootView.findViewById(id);
      if (rlBottomMenu == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = rootView.findViewById(id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityLiveEnrollBinding((RelativeLayout) rootView, ivBack, ivTeacher, ivTop,
          rlBottomMenu, tvDesc, tvNext, tvPrice, tvTeacher, tvTime, tvTitle);
    }
    // getResourceName gives the id left by the failed step in package:type/name form, so the
    // message names the layout id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
