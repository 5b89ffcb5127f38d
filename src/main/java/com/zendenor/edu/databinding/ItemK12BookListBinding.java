/*
 * Binds the item_k12_book_list layout. bind resolves a RoundImageView, a LinearLayout and two text
 * views beneath a RelativeLayout root, and the inflate methods create that tree before calling
 * bind. The holder is built only when every lookup has found its view, so its fields are never
 * null.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;
import com.zendenor.edu.ui.view.RoundImageView;

public final class ItemK12BookListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView imageview;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ItemK12BookListBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView imageview, @NonNull LinearLayout llTitle,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.llTitle = llTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemK12BookListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience for callers without a container; it is equivalent to passing a null parent and
    // no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemK12BookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach off makes inflate return the layout's own root. A true attachToParent then
    // adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.item_k12_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemK12BookListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imageview;
      // Lookup order decides which ID is reported when several are missing; imageview is checked
      // first.
      RoundImageView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemK12BookListBinding((RelativeLayout) rootView, imageview, llTitle, tvSubtitle,
          tvTitle);
    }
    // Example: a tree lacking only tv_subtitle breaks out with id set to R.id.tv_subtitle, and
    // that name is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
