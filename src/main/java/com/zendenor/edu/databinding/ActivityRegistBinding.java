/*
 * Gives typed access to the views of the activity_regist layout, so callers read fields instead of
 * repeating id lookups. Both inflate overloads build the layout and pass its root to bind. bind
 * looks up each required child by id in a fixed order and stops at the first one that is absent. A
 * successful bind fills every public field with a non-null view, and a failed bind throws before
 * any instance exists, so no half-filled binding can be seen. getRoot returns the same root view
 * that bind received.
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

public final class ActivityRegistBinding implements ViewBinding {
  /**
   * Holds the view given to bind, typed by the RelativeLayout cast made there; it is exposed only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etTjr;

  @NonNull
  public final EditText etYzm;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final RelativeLayout rlCity;

  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvyzm;

  /**
   * Private, so bind is the only caller, and bind calls it only after all thirteen lookups have
   * returned non-null views.
   */
  private ActivityRegistBinding(@NonNull RelativeLayout rootView, @NonNull EditText etPhone,
      @NonNull EditText etTjr, @NonNull EditText etYzm, @NonNull ImageView iv,
      @NonNull ImageView ivBack, @NonNull LinearLayout llInput, @NonNull RelativeLayout rlCity,
      @NonNull LinearLayout rlTitle, @NonNull TextView tvCity, @NonNull TextView tvNext,
      @NonNull TextView tvSendCode, @NonNull TextView tvTitle, @NonNull TextView tvyzm) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etTjr = etTjr;
    this.etYzm = etYzm;
    this.iv = iv;
    this.ivBack = ivBack;
    this.llInput = llInput;
    this.rlCity = rlCity;
    this.rlTitle = rlTitle;
    this.tvCity = tvCity;
    this.tvNext = tvNext;
    this.tvSendCode = tvSendCode;
    this.tvTitle = tvTitle;
    this.tvyzm = tvyzm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, and the new root is
   * attached nowhere.
   */
  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit parent but leaves
    // attachment to the next step. Attaching here would make inflate return parent instead of the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_regist, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains these ids, not only one from inflate. The root must
   * itself be a RelativeLayout, and each id must resolve to the type it is cast to; otherwise a
   * ClassCastException is thrown instead of the error below.
   */
  @NonNull
  public static ActivityRegistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break leaves the block, skips the return, and carries id, still set to the failed lookup,
    // to the error path. For example, if et_phone and et_tjr are found but et_yzm is not, the
    // third check breaks and id holds R.id.et_yzm.
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_tjr;
      EditText etTjr = (EditText) rootView.findViewById(id);
      if (etTjr == null) {
        break missingId;
      }

      id = R.id.et_yzm;
      EditText etYzm = (EditText) rootView.findViewById(id);
      if (etYzm == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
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

      id = R.id.rl_city;
      RelativeLayout rlCity = (RelativeLayout) rootView.findViewById(id);
      if (rlCity == null) {
        break missingId;
      }

      id = R.id.rl_title;
      LinearLayout rlTitle = (LinearLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = (TextView) rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = (TextView) rootView.findViewById(id);
      if (tvNext == null) {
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

      // Reached only when no lookup returned null, so every argument passed here is non-null.
      return new ActivityRegistBinding((RelativeLayout) rootView, etPhone, etTjr, etYzm, iv, ivBack,
          llInput, rlCity, rlTitle, tvCity, tvNext, tvSendCode, tvTitle, tvyzm);
    }
    // getResourceName turns the numeric id into its package:type/entry name, such as one ending in
    // id/et_yzm, so the message names the view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
