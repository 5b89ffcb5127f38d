/*
 * Gives typed access to the views of the activity_apply_need_category layout. Either inflate
 * overload builds the view tree from the layout resource and passes its root to bind, and bind can
 * also be called directly on a view inflated elsewhere. bind resolves seven child views by id and
 * hands them, with the root, to the private constructor, so an instance exists only when every
 * view was found. Otherwise a NullPointerException names the missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class ActivityApplyNeedCategoryBinding implements ViewBinding {
  /**
   * Top of the layout, returned by getRoot; bind stores it after a cast, so it is always a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  private ActivityApplyNeedCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackView, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rlTitle, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView tvEmpty, @NonNull TextView tvInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBackView = ivBackView;
    this.recyclerview = recyclerview;
    this.rlTitle = rlTitle;
    this.swipeContainer = swipeContainer;
    this.tvEmpty = tvEmpty;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyNeedCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyNeedCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent,
    // and that root is what bind needs. The parent only supplies layout params, and attaching is
    // done by addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_apply_need_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyNeedCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still holding the failing id. Lookups run
    // in this fixed order, so if both iv_back_view and tv_title were absent, only iv_back_view
    // would be reported.
    missingId: {
      id = R.id.iv_back_view;
      ImageView ivBackView = rootView.findViewById(id);
      if (ivBackView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast throws ClassCastException if the view given to bind is
      // not a RelativeLayout.
      return new ActivityApplyNeedCategoryBinding((RelativeLayout) rootView, ivBackView,
          recyclerview, rlTitle, swipeContainer, tvEmpty, tvInfo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
