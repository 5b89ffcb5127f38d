/*
 * Binds the filter_layout view tree: inflate builds it, and bind collects four child views by id
 * plus the root itself into one immutable holder. Unlike the other fields, llFilterOperate needs
 * no search because it is the root view.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class FilterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBeautyFilter;

  @NonNull
  public final TextView btnNoFilter;

  @NonNull
  public final LinearLayout filterLayoutContent;

  /**
   * Typed as plain View, so bind accepts a view of any class that has this id.
   */
  @NonNull
  public final View filterLayoutEmpty;

  @NonNull
  public final LinearLayout llFilterOperate;

  private FilterLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBeautyFilter,
      @NonNull TextView btnNoFilter, @NonNull LinearLayout filterLayoutContent,
      @NonNull View filterLayoutEmpty, @NonNull LinearLayout llFilterOperate) {
    this.rootView = rootView;
    this.btnBeautyFilter = btnBeautyFilter;
    this.btnNoFilter = btnNoFilter;
    this.filterLayoutContent = filterLayoutContent;
    this.filterLayoutEmpty = filterLayoutEmpty;
    this.llFilterOperate = llFilterOperate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same contract as the one-argument form, except that a non-null parent supplies layout params
    // and, if attachToParent is true, receives the new root through addView.
    View root = inflater.inflate(R.layout.filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run in field order and stop at the first missing id. For example, a layout lacking
    // btn_no_filter fails there and reports that name, even if later ids are also missing.
    missingId: {
      id = R.id.btn_beauty_filter;
      TextView btnBeautyFilter = rootView.findViewById(id);
      if (btnBeautyFilter == null) {
        break missingId;
      }

      id = R.id.btn_no_filter;
      TextView btnNoFilter = rootView.findViewById(id);
      if (btnNoFilter == null) {
        break missingId;
      }

      id = R.id.filter_layout_content;
      LinearLayout filterLayoutContent = rootView.findViewById(id);
      if (filterLayoutContent == null) {
        break missingId;
      }

      id = R.id.filter_layout_empty;
      View filterLayoutEmpty = rootView.findViewById(id);
      if (filterLayoutEmpty == null) {
        break missingId;
      }

      // Taken from the root rather than found by id, so llFilterOperate and getRoot return the
      // same LinearLayout; a root of another type throws ClassCastException here.
      LinearLayout llFilterOperate = (LinearLayout) rootView;

      return new FilterLayoutBinding((LinearLayout) rootView, btnBeautyFilter, btnNoFilter,
          filterLayoutContent, filterLayoutEmpty, llFilterOperate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
