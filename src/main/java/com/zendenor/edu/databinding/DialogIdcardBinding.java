/*
 * Gives typed access to the views of the dialog_idcard layout. The inflate overloads build the
 * tree from that layout and hand it to bind. bind looks up nine descendants by ID in a fixed order
 * and either returns an instance holding all of them or throws for the first one absent. The outer
 * view must be a LinearLayout, and getRoot returns that same object.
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

public final class DialogIdcardBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to LinearLayout. It is distinct from the dialogMain and
   * dialogRoot fields, which are found by ID beneath it.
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

  /**
   * This is a RelativeLayout found by ID, while the outer view is cast to LinearLayout. Changing
   * either element's type in the layout requires the matching Java type here.
   */
  @NonNull
  public final RelativeLayout dialogRoot;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView dialogTitleLine;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  /**
   * Only bind calls this constructor, after every lookup has returned non-null, so no field of a
   * created instance is ever null.
   */
  private DialogIdcardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialogMain,
      @NonNull TextView dialogMessage, @NonNull TextView dialogNegativeButton,
      @NonNull TextView dialogPositiveButton, @NonNull RelativeLayout dialogRoot,
      @NonNull TextView dialogTitle, @NonNull ImageView dialogTitleLine, @NonNull EditText etIdCard,
      @NonNull EditText etName) {
    this.rootView = rootView;
    this.dialogMain = dialogMain;
    this.dialogMessage = dialogMessage;
    this.dialogNegativeButton = dialogNegativeButton;
    this.dialogPositiveButton = dialogPositiveButton;
    this.dialogRoot = dialogRoot;
    this.dialogTitle = dialogTitle;
    this.dialogTitleLine = dialogTitleLine;
    this.etIdCard = etIdCard;
    this.etName = etName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the outer element's layout_ attributes are dropped by
   * LayoutInflater.
   */
  @NonNull
  public static DialogIdcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives attachToParent false, so parent only supplies layout params. Attaching
    // happens explicitly through addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_idcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById also checks rootView itself before its children, so an ID placed on the outer
   * element counts as found.
   */
  @NonNull
  public static DialogIdcardBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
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

      id = R.id.et_id_card;
      EditText etIdCard = rootView.findViewById(id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind was handed a view of another
      // type.
      return new DialogIdcardBinding((LinearLayout) rootView, dialogMain, dialogMessage,
          dialogNegativeButton, dialogPositiveButton, dialogRoot, dialogTitle, dialogTitleLine,
          etIdCard, etName);
    }
    // Because lookups run in a fixed order, only the first missing ID is reported. For example, if
    // both et_id_card and et_name are missing, the message names et_id_card alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
