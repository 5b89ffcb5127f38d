/*
 * Wraps the views of the activity_team layout in typed fields so callers avoid repeated lookups.
 * Both inflate overloads build the tree and hand its root to bind, which resolves each required
 * child by ID and either returns a binding or throws. bind can also be used on a tree inflated
 * elsewhere.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class ActivityTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnused;

  @NonNull
  public final TextView tvUsed;

  /**
   * Private so that bind is the only creator, and bind has already rejected every null, so each
   * public field is non-null for the life of the binding.
   */
  private ActivityTeamBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerview, @NonNull LinearLayout rlTitle,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TextView tvNum,
      @NonNull TextView tvTitle, @NonNull TextView tvUnused, @NonNull TextView tvUsed) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerview = recyclerview;
    this.rlTitle = rlTitle;
    this.swipeContainer = swipeContainer;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.tvUnused = tvUnused;
    this.tvUsed = tvUsed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself, and parent only supplies
    // layout params. When attachToParent is true, parent must be non-null, since addView is then
    // called on it.
    View root = inflater.inflate(R.layout.activity_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // After a break, id still holds the ID that failed. For example, if the first four views are
    // found but tv_num is not, the message ends in the resource name of tv_num, and tv_title,
    // tv_unused and tv_used are never searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_title;
      LinearLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unused;
      TextView tvUnused = rootView.findViewById(id);
      if (tvUnused == null) {
        break missingId;
      }

      id = R.id.tv_used;
      TextView tvUsed = rootView.findViewById(id);
      if (tvUsed == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast needs the passed view to be a
      // LinearLayout, otherwise it fails with ClassCastException.
      return new ActivityTeamBinding((LinearLayout) rootView, ivBack, recyclerview, rlTitle,
          swipeContainer, tvNum, tvTitle, tvUnused, tvUsed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
