/*
 * Gives typed access to the views of the dialog_select_identity layout. Either inflate overload
 * creates the tree from that layout and calls bind. bind searches for nine descendants by ID in a
 * fixed order and builds an instance only when all are present; otherwise it throws for the first
 * absent one. The outer view is cast to LinearLayout and returned unchanged by getRoot.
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

public final class DialogSelectIdentityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogMain;

  @NonNull
  public final TextView dialogNegativeButton;

  @NonNull
  public final TextView dialogPositiveButton;

  /**
   * This field is found by ID as a LinearLayout, separately from the private rootView field. Both
   * are kept, and neither is derived from the other in this class.
   */
  @NonNull
  public final LinearLayout dialogRoot;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView ivSelectStudent;

  @NonNull
  public final ImageView ivSelectTeacher;

  @NonNull
  public final RelativeLayout rlStudent;

  @NonNull
  public final RelativeLayout rlTeacher;

  /**
   * The constructor is private, so bind is the only way to build an instance, and it passes only
   * views it has already checked for null.
   */
  private DialogSelectIdentityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogMain, @NonNull TextView dialogNegativeButton,
      @NonNull TextView dialogPositiveButton, @NonNull LinearLayout dialogRoot,
      @NonNull TextView dialogTitle, @NonNull ImageView ivSelectStudent,
      @NonNull ImageView ivSelectTeacher, @NonNull RelativeLayout rlStudent,
      @NonNull RelativeLayout rlTeacher) {
    this.rootView = rootView;
    this.dialogMain = dialogMain;
    this.dialogNegativeButton = dialogNegativeButton;
    this.dialogPositiveButton = dialogPositiveButton;
    this.dialogRoot = dialogRoot;
    this.dialogTitle = dialogTitle;
    this.ivSelectStudent = ivSelectStudent;
    this.ivSelectTeacher = ivSelectTeacher;
    this.rlStudent = rlStudent;
    this.rlTeacher = rlTeacher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating without a parent means the layout_ attributes on the layout's outer element are
   * ignored by LayoutInflater.
   */
  @NonNull
  public static DialogSelectIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attaching, so layout params can come from parent without adding
    // the view. addView below performs the attach, and it throws a NullPointerException if parent
    // is null while attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView itself and then its descendants, so an ID on the outer element
   * also satisfies a lookup.
   */
  @NonNull
  public static DialogSelectIdentityBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.dialog_main;
      LinearLayout dialogMain = rootView.findViewById(id);
      if (dialogMain == null) {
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
      LinearLayout dialogRoot = rootView.findViewById(id);
      if (dialogRoot == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.iv_select_student;
      ImageView ivSelectStudent = rootView.findViewById(id);
      if (ivSelectStudent == null) {
        break missingId;
      }

      id = R.id.iv_select_teacher;
      ImageView ivSelectTeacher = rootView.findViewById(id);
      if (ivSelectTeacher == null) {
        break missingId;
      }

      id = R.id.rl_student;
      RelativeLayout rlStudent = rootView.findViewById(id);
      if (rlStudent == null) {
        break missingId;
      }

      id = R.id.rl_teacher;
      RelativeLayout rlTeacher = rootView.findViewById(id);
      if (rlTeacher == null) {
        break missingId;
      }

      // All nine lookups have succeeded by this point. The cast still throws ClassCastException if
      // the view is not a LinearLayout.
      return new DialogSelectIdentityBinding((LinearLayout) rootView, dialogMain,
          dialogNegativeButton, dialogPositiveButton, dialogRoot, dialogTitle, ivSelectStudent,
          ivSelectTeacher, rlStudent, rlTeacher);
    }
    // The label break leaves id at the failed lookup. For example, if rl_student is missing,
    // rl_teacher is never tried and the message names rl_student.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
