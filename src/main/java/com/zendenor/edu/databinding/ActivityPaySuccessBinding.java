/*
 * Binds the payment-result screen from R.layout.activity_pay_success and exposes its views as
 * typed fields: two ImageViews, three TextViews and a LinearLayout named rlTitle. The inflate
 * overloads create the view tree and delegate to bind. bind checks six IDs in a fixed order and
 * fails fast on the first missing one, so only a complete LinearLayout-rooted tree yields an
 * instance.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

/**
 * Layout bindings for R.layout.activity_pay_success.
 */
@SuppressWarnings("ALL")
public final class ActivityPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivResult;

  /**
   * Typed as LinearLayout in this binding; bind's assignment throws ClassCastException if the view
   * under rl_title in this layout is any other class.
   */
  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTitle;

  private ActivityPaySuccessBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivResult, @NonNull LinearLayout rlTitle, @NonNull TextView tvOk,
      @NonNull TextView tvResult, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivResult = ivResult;
    this.rlTitle = rlTitle;
    this.tvOk = tvOk;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_success, parent, false);
    // Adding the view here rather than through inflate keeps the returned root as the layout's own
    // view; a null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySuccessBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = rootView.findViewById(id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.rl_title;
      LinearLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityPaySuccessBinding((LinearLayout) rootView, ivBack, ivResult, rlTitle,
          tvOk, tvResult, tvTitle);
    }
    // id still holds the ID whose lookup returned null, so the message names that view as
    // package:id/entry rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
