/*
 * Binds the layout_fragment_coruse_list layout under a RelativeLayout root. It holds a
 * HorizontalScrollLayout, a LinearLayout, a RecyclerView, a SwipeRefreshLayout and a TextView.
 * inflate builds the tree and hands its root to bind, which resolves all five ids in order and
 * throws on the first absent one. Otherwise bind passes the views to the private constructor,
 * whose final fields keep them for the binding's lifetime.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;
import com.zendenor.edu.ui.view.HorizontalScrollLayout;

/**
 * bind is the only route to an instance, so every field is non-null.
 */
public final class LayoutFragmentCoruseListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up with the HorizontalScrollLayout type, so the view under R.id.hsview must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final HorizontalScrollLayout hsview;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Copies the five views and the root into final fields in the order bind passes them.
   */
  private LayoutFragmentCoruseListBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalScrollLayout hsview, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView recyclerview, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.hsview = hsview;
    this.llTitle = llTitle;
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
  public static LayoutFragmentCoruseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentCoruseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the RelativeLayout root itself.
    // Passing the parent still gives that root LayoutParams for it, and addView attaches it when
    // asked.
    View root = inflater.inflate(R.layout.layout_fragment_coruse_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run hsview, ll_title, recyclerview, swipe_container, tv_empty. The first that
   * findViewById cannot find under rootView stops the search, so with ll_title and tv_empty both
   * absent the message names ll_title.
   */
  @NonNull
  public static LayoutFragmentCoruseListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.hsview;
      HorizontalScrollLayout hsview = rootView.findViewById(id);
      if (hsview == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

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

      // Reached only when all five views were found. The cast then requires the layout's top
      // element to be a RelativeLayout.
      return new LayoutFragmentCoruseListBinding((RelativeLayout) rootView, hsview, llTitle,
          recyclerview, swipeContainer, tvEmpty);
    }
    // The failing id is resolved to its full resource name so the NullPointerException names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
