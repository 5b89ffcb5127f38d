/*
 * Binds R.layout.item_zujuan_book, a LinearLayout with an ImageView, a RecyclerView and two
 * TextViews, to public final fields. inflate builds the tree and passes it to bind, which checks
 * icon, recyclerview, tv_select and tv_title in that order. The RecyclerView is only looked up;
 * this class sets no adapter or layout manager on it.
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
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class ItemZujuanBookBinding implements ViewBinding {
  /**
   * getRoot returns this with its LinearLayout type, so callers can use LinearLayout methods
   * without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTitle;

  private ItemZujuanBookBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvSelect, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.recyclerview = recyclerview;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZujuanBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZujuanBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching happens below when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_zujuan_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZujuanBookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only after all four lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ItemZujuanBookBinding((LinearLayout) rootView, icon, recyclerview, tvSelect,
          tvTitle);
    }
    // id holds the lookup that failed, for example R.id.recyclerview when only that child is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
