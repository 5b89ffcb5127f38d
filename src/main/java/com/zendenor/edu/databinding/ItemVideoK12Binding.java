/*
 * Binds R.layout.item_video_k12, a RelativeLayout row with one ImageView and five TextViews, to
 * public final fields. The inflate overloads build the tree and forward it to bind. bind may also
 * be called on a view created some other way, as long as it contains all six ids. Lookups run in
 * the order icon, tv_long, tv_num, tv_time, tv_title, tv_vip, and the first absent id ends binding
 * with an exception that names it.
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

public final class ItemVideoK12Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvLong;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVip;

  private ItemVideoK12Binding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull TextView tvLong, @NonNull TextView tvNum, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.icon = icon;
    this.tvLong = tvLong;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoK12Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a detached view without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoK12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the parent only shapes the layout params. The view is
    // added below when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_k12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoK12Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // id is reassigned before each findViewById, so after a break it holds the failing id. If
    // tv_time is missing, tv_title and tv_vip are never looked up and the message names tv_time.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_long;
      TextView tvLong = rootView.findViewById(id);
      if (tvLong == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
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

      id = R.id.tv_vip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      return new ItemVideoK12Binding((RelativeLayout) rootView, icon, tvLong, tvNum, tvTime,
          tvTitle, tvVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
