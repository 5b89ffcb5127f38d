/*
 * Binds the alivc_layout_empty_view layout, a LinearLayout root with a detail text, an image and a
 * title, to final fields. It works on its own through inflate or bind.
 * AlivcDownloadViewLayoutBinding also calls bind on the copy of this layout found inside its own
 * tree, so a failure here surfaces from that outer bind too.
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
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class AlivcLayoutEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyViewDetail;

  @NonNull
  public final ImageView emptyViewImg;

  @NonNull
  public final TextView emptyViewTitle;

  private AlivcLayoutEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyViewDetail, @NonNull ImageView emptyViewImg,
      @NonNull TextView emptyViewTitle) {
    this.rootView = rootView;
    this.emptyViewDetail = emptyViewDetail;
    this.emptyViewImg = emptyViewImg;
    this.emptyViewTitle = emptyViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcLayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToParent false still shapes the root's layout parameters
    // without adding it. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.alivc_layout_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcLayoutEmptyViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null, in the order detail, image, title, and only that id goes
    // into the exception.
    missingId: {
      TextView emptyViewDetail = rootView.findViewById(R.id.empty_view_detail);
      if (emptyViewDetail == null) {
        id = R.id.empty_view_detail;
        break missingId;
      }

      ImageView emptyViewImg = rootView.findViewById(R.id.empty_view_img);
      if (emptyViewImg == null) {
        id = R.id.empty_view_img;
        break missingId;
      }

      TextView emptyViewTitle = rootView.findViewById(R.id.empty_view_title);
      if (emptyViewTitle == null) {
        id = R.id.empty_view_title;
        break missingId;
      }

      // Because of this cast, the view passed in must be a LinearLayout, including the one handed
      // over by the outer binding.
      return new AlivcLayoutEmptyViewBinding((LinearLayout) rootView, emptyViewDetail, emptyViewImg,
          emptyViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
