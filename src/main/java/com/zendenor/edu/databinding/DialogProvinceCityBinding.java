/*
 * Gives typed access to the views of the dialog_province_city layout. The inflate methods build
 * the tree and pass it to bind, which finds a title TextView and a RecyclerView by ID. bind
 * returns a binding with both set or throws naming the absent one. The outer view must be a
 * LinearLayout.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class DialogProvinceCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final RecyclerView recycleview;

  private DialogProvinceCityBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogTitle,
      @NonNull RecyclerView recycleview) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.recycleview = recycleview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProvinceCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProvinceCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by addView when attachToParent is
    // true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_province_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProvinceCityBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = rootView.findViewById(id);
      if (recycleview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even though both
      // children were found.
      return new DialogProvinceCityBinding((LinearLayout) rootView, dialogTitle, recycleview);
    }
    // If dialog_title is missing, recycleview is never looked up, so the message names
    // dialog_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
