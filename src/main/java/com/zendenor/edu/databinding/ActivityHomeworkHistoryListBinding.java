/*
 * Binds six views of the activity_homework_history_list layout, whose root is a LinearLayout, to
 * final fields of one object. inflate builds the tree and defers to bind, which looks up each id
 * in turn. bind creates the object only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class ActivityHomeworkHistoryListBinding implements ViewBinding {
  /**
   * The cast in bind fixes this type, so inflating a layout whose outer element is not a
   * LinearLayout fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  private ActivityHomeworkHistoryListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rlTitle, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView tvEmpty, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerview = recyclerview;
    this.rlTitle = rlTitle;
    this.swipeContainer = swipeContainer;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeworkHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeworkHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. The parent only supplies layout parameters, and
    // addView on the next line attaches the view when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_homework_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeworkHistoryListBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be named in the exception.
    int id;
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
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      // The lookup is cast to SwipeRefreshLayout, so swipe_container must be that class or a
      // subclass of it.
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when none of the six lookups returns null.
      return new ActivityHomeworkHistoryListBinding((LinearLayout) rootView, ivBack, recyclerview,
          rlTitle, swipeContainer, tvEmpty, tvTitle);
    }
    // id still holds the lookup that failed, so the resource name in the message points at the
    // view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
