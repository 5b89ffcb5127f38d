/*
 * Binds the alivc_check_list_view_layout: a RelativeLayout root holding a RecyclerView and a
 * TextView. The inflate methods pass the new root to bind. bind finds check_list_view and
 * tv_close_bottom_check by id, treats the root itself as checkListViewLayout, and throws naming
 * the first view not found.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class AlivcCheckListViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView checkListView;

  /**
   * Same object as rootView, taken from the root by a cast in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout checkListViewLayout;

  @NonNull
  public final TextView tvCloseBottomCheck;

  private AlivcCheckListViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView checkListView, @NonNull RelativeLayout checkListViewLayout,
      @NonNull TextView tvCloseBottomCheck) {
    this.rootView = rootView;
    this.checkListView = checkListView;
    this.checkListViewLayout = checkListViewLayout;
    this.tvCloseBottomCheck = tvCloseBottomCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcCheckListViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcCheckListViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below and needs parent non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.alivc_check_list_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcCheckListViewLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // check_list_view is searched first, so if both it and tv_close_bottom_check are missing,
      // the message names check_list_view.
      id = R.id.check_list_view;
      RecyclerView checkListView = rootView.findViewById(id);
      if (checkListView == null) {
        break missingId;
      }

      // This cast runs after the RecyclerView lookup, so a missing check_list_view is reported by
      // name before a root that is not a RelativeLayout would throw ClassCastException.
      RelativeLayout checkListViewLayout = (RelativeLayout) rootView;

      id = R.id.tv_close_bottom_check;
      TextView tvCloseBottomCheck = rootView.findViewById(id);
      if (tvCloseBottomCheck == null) {
        break missingId;
      }

      return new AlivcCheckListViewLayoutBinding((RelativeLayout) rootView, checkListView,
          checkListViewLayout, tvCloseBottomCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
