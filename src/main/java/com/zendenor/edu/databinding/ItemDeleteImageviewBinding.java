/*
 * Binds the item_delete_imageview layout to typed fields. inflate builds the view tree and hands
 * its root to bind. bind looks up the add button, the square image and the delete image by ID and
 * stores them, with the root, in one immutable holder. A missing child stops binding with an
 * exception that names it.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;
import com.zendenor.edu.ui.view.SquareImageView;

public final class ItemDeleteImageviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibAdd;

  @NonNull
  public final SquareImageView imageview;

  @NonNull
  public final ImageView ivDelete;

  private ItemDeleteImageviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibAdd, @NonNull SquareImageView imageview, @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.ibAdd = ibAdd;
    this.imageview = imageview;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeleteImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeleteImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so the call returns the layout's own root for bind, while parent still
    // shapes its layout params. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_delete_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeleteImageviewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ib_add;
      ImageButton ibAdd = rootView.findViewById(id);
      if (ibAdd == null) {
        break missingId;
      }

      id = R.id.imageview;
      SquareImageView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      return new ItemDeleteImageviewBinding((RelativeLayout) rootView, ibAdd, imageview, ivDelete);
    }
    // Reached only by a break, with id still holding the lookup that failed. For example, if
    // ib_add is found but imageview is not, the message names imageview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
