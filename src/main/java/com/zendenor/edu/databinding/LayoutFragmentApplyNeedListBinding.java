/*
 * Binds the layout_fragment_apply_need_list layout: a RecyclerView, a SwipeRefreshLayout and a
 * TextView under a RelativeLayout root. inflate creates the tree and delegates to bind, which
 * finds each view by id, throws naming the first absent id, and otherwise stores them through the
 * private constructor.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

/**
 * Each instance comes from bind, so its three view fields are always present.
 */
public final class LayoutFragmentApplyNeedListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * R.id.recyclerview, swipe_container and tv_empty are also looked up by
   * LayoutFragmentCoruseListBinding. Each bind searches only its own rootView, so the shared ids
   * refer to separate views.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvEmpty;

  private LayoutFragmentApplyNeedListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.swipeContainer = swipeContainer;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentApplyNeedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentApplyNeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent determines the root's LayoutParams only. The root is added with addView rather
    // than by the inflater, so bind gets the layout's top view.
    View root = inflater.inflate(R.layout.layout_fragment_apply_need_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of lookup is recyclerview, swipe_container, tv_empty. If the last two are both missing,
   * the message names swipe_container.
   */
  @NonNull
  public static LayoutFragmentApplyNeedListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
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

      // Fails with ClassCastException if the layout's top element is not a RelativeLayout.
      return new LayoutFragmentApplyNeedListBinding((RelativeLayout) rootView, recyclerview,
          swipeContainer, tvEmpty);
    }
    // The resource name turns the numeric id into a readable package:id/entry string for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
