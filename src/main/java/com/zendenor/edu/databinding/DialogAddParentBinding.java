/*
 * Binds the dialog_add_parent layout: a LinearLayout root holding nested layouts, a
 * CircleImageView, two TextInputLayout and TextInputEditText pairs, text views, and positive and
 * negative controls. The static inflate methods create the tree and always route it through bind,
 * which resolves twelve child IDs in a fixed order. A binding is returned only when every ID is
 * found, so each public field stays non-null for the life of the instance. Otherwise bind throws
 * on the first missing ID.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;
import com.zendenor.edu.ui.view.CircleImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogAddParentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the LinearLayout type rather than
   * a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogMain;

  /**
   * The negative control is an ImageView while the positive one is a Button, so code that treats
   * both alike must go through their common View type.
   */
  @NonNull
  public final ImageView dialogNegativeButton;

  @NonNull
  public final Button dialogPositiveButton;

  @NonNull
  public final RelativeLayout dialogRoot;

  @NonNull
  public final CircleImageView ivAvtar;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * tieNick, tiePhone, tilNick and tilPhone are each found by their own ID. bind does not check
   * how they are nested.
   */
  @NonNull
  public final TextInputEditText tieNick;

  @NonNull
  public final TextInputEditText tiePhone;

  @NonNull
  public final TextInputLayout tilNick;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextView tvAccountInfo;

  @NonNull
  public final TextView tvTitle;

  private DialogAddParentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialogMain,
      @NonNull ImageView dialogNegativeButton, @NonNull Button dialogPositiveButton,
      @NonNull RelativeLayout dialogRoot, @NonNull CircleImageView ivAvtar,
      @NonNull RelativeLayout rlTop, @NonNull TextInputEditText tieNick,
      @NonNull TextInputEditText tiePhone, @NonNull TextInputLayout tilNick,
      @NonNull TextInputLayout tilPhone, @NonNull TextView tvAccountInfo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogMain = dialogMain;
    this.dialogNegativeButton = dialogNegativeButton;
    this.dialogPositiveButton = dialogPositiveButton;
    this.dialogRoot = dialogRoot;
    this.ivAvtar = ivAvtar;
    this.rlTop = rlTop;
    this.tieNick = tieNick;
    this.tiePhone = tiePhone;
    this.tilNick = tilNick;
    this.tilPhone = tilPhone;
    this.tvAccountInfo = tvAccountInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). The root is created detached, and the caller must
    // add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only decides the later addView call. The inflater receives false, so the root
    // is never attached twice. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_add_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddParentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single failure exit. id is reassigned before each lookup, so after a
    // break it holds the ID that returned null. findViewById searches rootView and its
    // descendants, so a match anywhere in the tree passes.
    missingId: {
      id = R.id.dialog_main;
      LinearLayout dialogMain = rootView.findViewById(id);
      if (dialogMain == null) {
        break missingId;
      }

      id = R.id.dialog_negative_button;
      ImageView dialogNegativeButton = rootView.findViewById(id);
      if (dialogNegativeButton == null) {
        break missingId;
      }

      id = R.id.dialog_positive_button;
      Button dialogPositiveButton = rootView.findViewById(id);
      if (dialogPositiveButton == null) {
        break missingId;
      }

      id = R.id.dialog_root;
      RelativeLayout dialogRoot = rootView.findViewById(id);
      if (dialogRoot == null) {
        break missingId;
      }

      id = R.id.iv_avtar;
      CircleImageView ivAvtar = rootView.findViewById(id);
      if (ivAvtar == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tie_nick;
      TextInputEditText tieNick = rootView.findViewById(id);
      if (tieNick == null) {
        break missingId;
      }

      id = R.id.tie_phone;
      TextInputEditText tiePhone = rootView.findViewById(id);
      if (tiePhone == null) {
        break missingId;
      }

      id = R.id.til_nick;
      TextInputLayout tilNick = rootView.findViewById(id);
      if (tilNick == null) {
        break missingId;
      }

      id = R.id.til_phone;
      TextInputLayout tilPhone = rootView.findViewById(id);
      if (tilPhone == null) {
        break missingId;
      }

      id = R.id.tv_account_info;
      TextView tvAccountInfo = rootView.findViewById(id);
      if (tvAccountInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout. Any other root throws
      // ClassCastException even after all IDs were found.
      return new DialogAddParentBinding((LinearLayout) rootView, dialogMain, dialogNegativeButton,
          dialogPositiveButton, dialogRoot, ivAvtar, rlTop, tieNick, tiePhone, tilNick, tilPhone,
          tvAccountInfo, tvTitle);
    }
    // Builds the message from the full resource name of the failing ID. A missing tv_title, for
    // instance, yields a name in the package:id/tv_title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
