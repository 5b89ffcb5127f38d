/*
 * Binds the activity_reset_psw layout to typed fields, using the same three-step path as the other
 * bindings: inflate builds the view tree, bind checks and collects the required children, and the
 * private constructor stores them. The eleven lookups in bind run in a fixed order, and only the
 * first missing id is reported. An instance exists only when all eleven views were found, so
 * callers can use any field without a null check. getRoot gives back the view tree that was bound.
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

public final class ActivityResetPswBinding implements ViewBinding {
  /**
   * The bound root, kept private and typed through the RelativeLayout cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etEnsurePsw;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPsw;

  @NonNull
  public final EditText etYzm;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvyzm;

  /**
   * Field order follows bind's lookup order, which is alphabetical by id. The only caller is bind,
   * after all its checks pass.
   */
  private ActivityResetPswBinding(@NonNull RelativeLayout rootView, @NonNull EditText etEnsurePsw,
      @NonNull EditText etPhone, @NonNull EditText etPsw, @NonNull EditText etYzm,
      @NonNull ImageView ivBack, @NonNull LinearLayout llInput, @NonNull LinearLayout rlTitle,
      @NonNull TextView tvOk, @NonNull TextView tvSendCode, @NonNull TextView tvTitle,
      @NonNull TextView tvyzm) {
    this.rootView = rootView;
    this.etEnsurePsw = etEnsurePsw;
    this.etPhone = etPhone;
    this.etPsw = etPsw;
    this.etYzm = etYzm;
    this.ivBack = ivBack;
    this.llInput = llInput;
    this.rlTitle = rlTitle;
    this.tvOk = tvOk;
    this.tvSendCode = tvSendCode;
    this.tvTitle = tvTitle;
    this.tvyzm = tvyzm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPswBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a free-standing view tree with no parent, for a caller that will attach it later or
    // set it as the content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only to work out layout params. Attachment is left to the if below,
    // so bind receives the layout's root and not the container.
    View root = inflater.inflate(R.layout.activity_reset_psw, parent, false);
    // When this flag is true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for an absent id and ClassCastException if an id belongs to a view
   * of another type or the root is not a RelativeLayout.
   */
  @NonNull
  public static ActivityResetPswBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Breaking out of this block is the single way to reach the error path. id is assigned before
    // every lookup, so after a break it names exactly the view that was missing.
    missingId: {
      id = R.id.et_ensure_psw;
      EditText etEnsurePsw = (EditText) rootView.findViewById(id);
      if (etEnsurePsw == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_psw;
      EditText etPsw = (EditText) rootView.findViewById(id);
      if (etPsw == null) {
        break missingId;
      }

      id = R.id.et_yzm;
      EditText etYzm = (EditText) rootView.findViewById(id);
      if (etYzm == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = (LinearLayout) rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.rl_title;
      LinearLayout rlTitle = (LinearLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = (TextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = (TextView) rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvyzm;
      TextView tvyzm = (TextView) rootView.findViewById(id);
      if (tvyzm == null) {
        break missingId;
      }

      // Every lookup above passed, so the binding is complete and its fields are all non-null.
      return new ActivityResetPswBinding((RelativeLayout) rootView, etEnsurePsw, etPhone, etPsw,
          etYzm, ivBack, llInput, rlTitle, tvOk, tvSendCode, tvTitle, tvyzm);
    }
    // For example, if only tv_ok is absent, the first seven checks pass, id holds R.id.tv_ok, and
    // the message ends with the full resource name for tv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
