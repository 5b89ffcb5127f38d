/*
 * Binds the dialog_apply_authorit layout. Its LinearLayout root holds title, message and
 * title-line views, two TextView buttons, the llOption container and three text views: tvApply1,
 * tvApply2 and tvApply3. inflate creates the tree and always passes it to bind. bind looks up
 * eleven IDs in a fixed order and returns a fully populated binding, or throws naming the first ID
 * not found. Every field is final and non-null once construction succeeds.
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

public final class DialogApplyAuthoritBinding implements ViewBinding {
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
   * llOption and the three tvApply views are found by separate lookups. bind does not require the
   * tvApply views to sit inside llOption.
   */
  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final TextView tvApply1;

  @NonNull
  public final TextView tvApply2;

  @NonNull
  public final TextView tvApply3;

  private DialogApplyAuthoritBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogMain, @NonNull TextView dialogMessage,
      @NonNull TextView dialogNegativeButton, @NonNull TextView dialogPositiveButton,
      @NonNull RelativeLayout dialogRoot, @NonNull TextView dialogTitle,
      @NonNull ImageView dialogTitleLine, @NonNull LinearLayout llOption,
      @NonNull TextView tvApply1, @NonNull TextView tvApply2, @NonNull TextView tvApply3) {
    this.rootView = rootView;
    this.dialogMain = dialogMain;
    this.dialogMessage = dialogMessage;
    this.dialogNegativeButton = dialogNegativeButton;
    this.dialogPositiveButton = dialogPositiveButton;
    this.dialogRoot = dialogRoot;
    this.dialogTitle = dialogTitle;
    this.dialogTitleLine = dialogTitleLine;
    this.llOption = llOption;
    this.tvApply1 = tvApply1;
    this.tvApply2 = tvApply2;
    this.tvApply3 = tvApply3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyAuthoritBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller owns placing getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyAuthoritBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false. Attachment happens only through addView below, so
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_apply_authorit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyAuthoritBinding bind(@NonNull View rootView) {
    int id;
    // Before each findViewById, id is overwritten with the ID being searched. A null result breaks
    // straight to the throw with id still naming that view, and later IDs are not checked.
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

      id = R.id.ll_option;
      LinearLayout llOption = rootView.findViewById(id);
      if (llOption == null) {
        break missingId;
      }

      id = R.id.tv_apply1;
      TextView tvApply1 = rootView.findViewById(id);
      if (tvApply1 == null) {
        break missingId;
      }

      id = R.id.tv_apply2;
      TextView tvApply2 = rootView.findViewById(id);
      if (tvApply2 == null) {
        break missingId;
      }

      id = R.id.tv_apply3;
      TextView tvApply3 = rootView.findViewById(id);
      if (tvApply3 == null) {
        break missingId;
      }

      // Runs only after all eleven lookups returned non-null. The root cast throws
      // ClassCastException if bind was given a view that is not a LinearLayout.
      return new DialogApplyAuthoritBinding((LinearLayout) rootView, dialogMain, dialogMessage,
          dialogNegativeButton, dialogPositiveButton, dialogRoot, dialogTitle, dialogTitleLine,
          llOption, tvApply1, tvApply2, tvApply3);
    }
    // Turns the failing ID into its resource name. For example, a missing tv_apply3 produces a
    // message ending in its package:id/tv_apply3 name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
