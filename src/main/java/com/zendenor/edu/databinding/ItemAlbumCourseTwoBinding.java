/*
 * Wraps the item_album_course_two layout, exposing a toggle image, a top LinearLayout, free and
 * time texts, two title texts and a bottom RelativeLayout under a LinearLayout root. inflate
 * creates the tree and hands its root to bind, which can also bind a tree that already exists.
 * bind checks all seven children in a fixed order and builds the holder only if each is found.
 * When one is missing, it throws before building anything, with the missing view's resource name
 * in the message.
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

public final class ItemAlbumCourseTwoBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, while llTop and viewBottom are separate descendants found by
   * id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDownUp;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final RelativeLayout viewBottom;

  private ItemAlbumCourseTwoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDownUp,
      @NonNull LinearLayout llTop, @NonNull TextView tvFree, @NonNull TextView tvTime,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull RelativeLayout viewBottom) {
    this.rootView = rootView;
    this.ivDownUp = ivDownUp;
    this.llTop = llTop;
    this.tvFree = tvFree;
    this.tvTime = tvTime;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumCourseTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumCourseTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params that suit the parent while the
    // inflated root itself is returned to bind. If attachToParent is true, addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_album_course_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumCourseTwoBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, and the first null jumps past the return to the throw.
    // If iv_down_up through tv_title2 are all found but view_bottom is absent, id is
    // R.id.view_bottom when the resource name is resolved.
    missingId: {
      id = R.id.iv_down_up;
      ImageView ivDownUp = (ImageView) rootView.findViewById(id);
      if (ivDownUp == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = (TextView) rootView.findViewById(id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = (TextView) rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = (TextView) rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      RelativeLayout viewBottom = (RelativeLayout) rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // rootView is cast only after all seven children are found, so a root that is not a
      // LinearLayout throws ClassCastException here.
      return new ItemAlbumCourseTwoBinding((LinearLayout) rootView, ivDownUp, llTop, tvFree, tvTime,
          tvTitle1, tvTitle2, viewBottom);
    }
    // Resolves the failed id to its resource name, e.g. "com.zendenor.edu:id/view_bottom", so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in check order is reported; later absent views go unmentioned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
