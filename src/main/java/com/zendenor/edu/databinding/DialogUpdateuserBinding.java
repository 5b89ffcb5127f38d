/*
 * Wraps the dialog_updateuser layout. It holds the seven dialog views also bound in
 * DialogStandardBinding (main container, message, two buttons, inner RelativeLayout, title, title
 * line) plus one EditText, et_psw. Both inflate overloads inflate the layout and pass its root to
 * bind. bind checks eight IDs in order and returns a binding with every field set, or throws
 * naming the first absent view. The binding cannot change after it is built, because every field
 * is final.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class DialogUpdateuserBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind produces it by casting the passed view, so the layout's top
   * element must be a LinearLayout.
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

  @NonNull
  public final EditText etPsw;

  /**
   * Private, so the only path to an instance is bind, which calls this only after every lookup has
   * succeeded.
   */
  private DialogUpdateuserBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialogMain,
      @NonNull TextView dialogMessage, @NonNull TextView dialogNegativeButton,
      @NonNull TextView dialogPositiveButton, @NonNull RelativeLayout dialogRoot,
      @NonNull TextView dialogTitle, @NonNull ImageView dialogTitleLine,
      @NonNull EditText etPsw) {
    this.rootView = rootView;
    this.dialogMain = dialogMain;
    this.dialogMessage = dialogMessage;
    this.dialogNegativeButton = dialogNegativeButton;
    this.dialogPositiveButton = dialogPositiveButton;
    this.dialogRoot = dialogRoot;
    this.dialogTitle = dialogTitle;
    this.dialogTitleLine = dialogTitleLine;
    this.etPsw = etPsw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateuserBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so the caller receives a detached
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root. The parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_updateuser, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateuserBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Each block sets id before searching, and a null result breaks out at once. With all seven
      // dialog views present but et_psw absent, id ends as R.id.et_psw and that name is reported.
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

      // et_psw is the last lookup, so it is reported only when every earlier view is present.
      id = R.id.et_psw;
      EditText etPsw = rootView.findViewById(id);
      if (etPsw == null) {
        break missingId;
      }

      // All eight views were found; the unchecked root cast is the last step that can fail.
      return new DialogUpdateuserBinding((LinearLayout) rootView, dialogMain, dialogMessage,
          dialogNegativeButton, dialogPositiveButton, dialogRoot, dialogTitle, dialogTitleLine,
          etPsw);
    }
    // Converts the integer ID of the failed lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
