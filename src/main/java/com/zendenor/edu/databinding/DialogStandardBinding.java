/*
 * Wraps the dialog_standard layout and holds seven views: the main LinearLayout, message, negative
 * and positive button TextViews, an inner RelativeLayout, the title and the title line. The same
 * seven IDs also appear, in the same lookup order, in the other dialog bindings here that add
 * EditText fields. inflate builds the tree and calls bind. bind either returns a binding with all
 * fields set or throws a NullPointerException naming the first view it could not find.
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

public final class DialogStandardBinding implements ViewBinding {
  /**
   * This field is the outer view returned by getRoot. dialogRoot is a separate RelativeLayout
   * found by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogMain;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogNegativeButton;

  @NonNull
  public final TextView dialogPositiveButton;

  @NonNull
  public final RelativeLayout dialogRoot;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView dialogTitleLine;

  /**
   * Private; bind is the only caller, and it calls only after all seven lookups have succeeded.
   */
  private DialogStandardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialogMain,
      @NonNull TextView dialogMessage, @NonNull TextView dialogNegativeButton,
      @NonNull TextView dialogPositiveButton, @NonNull RelativeLayout dialogRoot,
      @NonNull TextView dialogTitle, @NonNull ImageView dialogTitleLine) {
    this.rootView = rootView;
    this.dialogMain = dialogMain;
    this.dialogMessage = dialogMessage;
    this.dialogNegativeButton = dialogNegativeButton;
    this.dialogPositiveButton = dialogPositiveButton;
    this.dialogRoot = dialogRoot;
    this.dialogTitle = dialogTitle;
    this.dialogTitleLine = dialogTitleLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStandardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is hard-coded to false, so the value returned here is always the layout's own
    // root, never the parent.
    View root = inflater.inflate(R.layout.dialog_standard, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStandardBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // id is reassigned before each search, so it always names the view whose lookup is in
      // progress. If dialog_main is found but dialog_message is not, the break leaves id as
      // R.id.dialog_message.
      id = R.id.dialog_main;
      LinearLayout dialogMain = rootView.findViewById(id);
      if (dialogMain == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = rootView.findViewById(id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_negative_button;
      TextView dialogNegativeButton = rootView.findViewById(id);
      if (dialogNegativeButton == null) {
        break missingId;
      }

      id = R.id.dialog_positive_button;
      TextView dialogPositiveButton = rootView.findViewById(id);
      if (dialogPositiveButton == null) {
        break missingId;
      }

      id = R.id.dialog_root;
      RelativeLayout dialogRoot = rootView.findViewById(id);
      if (dialogRoot == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialog_title_line;
      ImageView dialogTitleLine = rootView.findViewById(id);
      if (dialogTitleLine == null) {
        break missingId;
      }

      // The root is cast without a type check; a non-LinearLayout root throws a ClassCastException
      // here.
      return new DialogStandardBinding((LinearLayout) rootView, dialogMain, dialogMessage,
          dialogNegativeButton, dialogPositiveButton, dialogRoot, dialogTitle, dialogTitleLine);
    }
    // The integer ID is turned into its resource name, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
