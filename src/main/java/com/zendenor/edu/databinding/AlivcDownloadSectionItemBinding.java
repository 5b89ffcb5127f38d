/*
 * Exposes the LinearLayout root of alivc_download_section_item and its one required title text
 * view as fields. The inflate overloads build the tree and pass it to bind, which uses the root as
 * the section container and looks up only the title by id, throwing if it is absent.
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

public final class AlivcDownloadSectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout llSectionRootView;

  @NonNull
  public final TextView tvSectionItemTitle;

  private AlivcDownloadSectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSectionRootView, @NonNull TextView tvSectionItemTitle) {
    this.rootView = rootView;
    this.llSectionRootView = llSectionRootView;
    this.tvSectionItemTitle = tvSectionItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcDownloadSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcDownloadSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards means the root handed to bind is
    // always the inflated layout, not the parent.
    View root = inflater.inflate(R.layout.alivc_download_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcDownloadSectionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup is needed because the root is this view. A root of another type fails here with
      // ClassCastException before the title is checked.
      LinearLayout llSectionRootView = (LinearLayout) rootView;

      TextView tvSectionItemTitle = rootView.findViewById(R.id.tv_section_item_title);
      if (tvSectionItemTitle == null) {
        id = R.id.tv_section_item_title;
        break missingId;
      }

      return new AlivcDownloadSectionItemBinding((LinearLayout) rootView, llSectionRootView,
          tvSectionItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
