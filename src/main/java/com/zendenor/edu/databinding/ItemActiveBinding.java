/*
 * Wraps the item_active layout, giving typed access to an image, three LinearLayout containers and
 * eight text views under a RelativeLayout root. inflate creates the tree from the layout and
 * passes its root to bind, which can also bind an existing tree. bind checks all twelve children
 * in a fixed order and builds the holder only when none is missing. A missing child ends binding
 * with a NullPointerException whose message carries that view's resource name. Once built, the
 * holder's fields never change.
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

public final class ItemActiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llJoin;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvClassTime;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTicket;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this private constructor, after every lookup has returned a non-null view, so
   * all twelve child fields are never null.
   */
  private ItemActiveBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageview,
      @NonNull LinearLayout ll, @NonNull LinearLayout ll2, @NonNull LinearLayout llJoin,
      @NonNull TextView tvAddress, @NonNull TextView tvClassTime, @NonNull TextView tvJoin,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTeacher, @NonNull TextView tvTicket,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.ll = ll;
    this.ll2 = ll2;
    this.llJoin = llJoin;
    this.tvAddress = tvAddress;
    this.tvClassTime = tvClassTime;
    this.tvJoin = tvJoin;
    this.tvSubtitle = tvSubtitle;
    this.tvTeacher = tvTeacher;
    this.tvTicket = tvTicket;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params that suit the parent while the call
    // still returns that root, which bind needs. Attaching is done by addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup id is set to the id about to be searched, and any null breaks out of the
    // labelled block at once. With imageview, ll and ll2 found but ll_join absent, id is
    // R.id.ll_join when control reaches the throw. The views already found are then dropped.
    missingId: {
      id = R.id.imageview;
      ImageView imageview = (ImageView) rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      // ll, ll2 and llJoin are separate containers, each found by its own id and not taken from
      // the root.
      id = R.id.ll;
      LinearLayout ll = (LinearLayout) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = (LinearLayout) rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_join;
      LinearLayout llJoin = (LinearLayout) rootView.findViewById(id);
      if (llJoin == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_class_time;
      TextView tvClassTime = (TextView) rootView.findViewById(id);
      if (tvClassTime == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = (TextView) rootView.findViewById(id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = (TextView) rootView.findViewById(id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tv_ticket;
      TextView tvTicket = (TextView) rootView.findViewById(id);
      if (tvTicket == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a RelativeLayout
      // throws ClassCastException here instead of the missing-view exception.
      return new ItemActiveBinding((RelativeLayout) rootView, imageview, ll, ll2, llJoin, tvAddress,
          tvClassTime, tvJoin, tvSubtitle, tvTeacher, tvTicket, tvTime, tvTitle);
    }
    // Converts the failed id into a resource name, e.g. "com.zendenor.edu:id/tv_ticket", so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one missing view is ever reported, since binding stops at the first failed lookup even
    // when later views are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
