/*
 * Wraps the item_album_course2 layout, exposing an icon and the free, time and title text views
 * under a RelativeLayout root. inflate builds the tree and hands it to bind, which can also be
 * given an existing view. bind checks the four children in order. It builds the holder only when
 * all four are present, and otherwise throws naming the first missing one.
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

public final class ItemAlbumCourse2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemAlbumCourse2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull TextView tvFree, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.tvFree = tvFree;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumCourse2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumCourse2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, so the inflated root, not the parent, goes to
    // bind. The addView step below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_album_course2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumCourse2Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it names the failing view. For example,
    // if icon and tv_free exist but tv_time does not, the message names tv_time.
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only once all four children are found, and a non-RelativeLayout root throws
      // ClassCastException here.
      return new ItemAlbumCourse2Binding((RelativeLayout) rootView, icon, tvFree, tvTime, tvTitle);
    }
    // Turns the id of the failed lookup into its resource name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
