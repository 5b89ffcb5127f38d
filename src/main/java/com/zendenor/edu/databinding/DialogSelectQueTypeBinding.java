/*
 * Wraps the dialog_select_que_type layout and holds its title TextView and its RecyclerView. Each
 * inflate overload passes the new tree to bind, which finds both IDs under the LinearLayout root
 * or throws, naming the missing one.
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

public final class DialogSelectQueTypeBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, because bind casts the received root without checking its type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final RecyclerView recycleview;

  private DialogSelectQueTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogTitle, @NonNull RecyclerView recycleview) {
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
  public static DialogSelectQueTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectQueTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to get layout params. Attaching happens separately below, so the
    // returned view is the layout root.
    View root = inflater.inflate(R.layout.dialog_select_que_type, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectQueTypeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      // If dialog_title resolves but recycleview does not, id is left as R.id.recycleview and its
      // name goes into the exception message.
      id = R.id.recycleview;
      RecyclerView recycleview = rootView.findViewById(id);
      if (recycleview == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast to LinearLayout can still fail if the root has another
      // type.
      return new DialogSelectQueTypeBinding((LinearLayout) rootView, dialogTitle, recycleview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
