/*
 * Binds the personal-info form from R.layout.activity_person_info. It exposes an EditText, a
 * CircleImageView, a Spinner, four RelativeLayout rows and further ImageViews and TextViews as
 * typed fields. inflate creates the tree and delegates to bind, which resolves nineteen child IDs
 * one after another and stops at the first miss. bind returns only when every lookup succeeds and
 * the root is a LinearLayout. Fields are fixed after construction, so a rebuilt tree needs a new
 * binding.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;
import com.zendenor.edu.ui.view.CircleImageView;

/**
 * Layout bindings for R.layout.activity_person_info.
 */
@SuppressWarnings("ALL")
public final class ActivityPersonInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  /**
   * Declared as the project's CircleImageView, so bind's assignment fails with ClassCastException
   * if iv_avtar in the layout is any other view class.
   */
  @NonNull
  public final CircleImageView ivAvtar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlBirthday;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTitle;

  /**
   * Separate from tvSex: this field binds R.id.tvsex and tvSex binds R.id.tv_sex, two distinct IDs
   * that must both exist in the layout.
   */
  @NonNull
  public final TextView tvsex;

  /**
   * Parameter order matches the field order and the single call in bind. With many same-typed
   * parameters, such as the four RelativeLayouts and seven TextViews, a swapped argument still
   * compiles, so any reordering must be mirrored at the call.
   */
  private ActivityPersonInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull ImageView iv4, @NonNull CircleImageView ivAvtar, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlAvatar, @NonNull RelativeLayout rlBirthday,
      @NonNull RelativeLayout rlSex, @NonNull RelativeLayout rlTitle, @NonNull Spinner spinner,
      @NonNull TextView tvBirthday, @NonNull TextView tvCode, @NonNull TextView tvOk,
      @NonNull TextView tvPhone, @NonNull TextView tvSex, @NonNull TextView tvTitle,
      @NonNull TextView tvsex) {
    this.rootView = rootView;
    this.etName = etName;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivAvtar = ivAvtar;
    this.ivBack = ivBack;
    this.rlAvatar = rlAvatar;
    this.rlBirthday = rlBirthday;
    this.rlSex = rlSex;
    this.rlTitle = rlTitle;
    this.spinner = spinner;
    this.tvBirthday = tvBirthday;
    this.tvCode = tvCode;
    this.tvOk = tvOk;
    this.tvPhone = tvPhone;
    this.tvSex = tvSex;
    this.tvTitle = tvTitle;
    this.tvsex = tvsex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent provide layout params while the
    // result stays the layout's root. addView then attaches it, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.activity_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // Lookups run in field order, et_name first and tvsex last. A break skips the constructor and
    // leaves id at the failed lookup; e.g. a layout lacking both spinner and tv_phone reports
    // spinner.
    missingId: {
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv_avtar;
      CircleImageView ivAvtar = rootView.findViewById(id);
      if (ivAvtar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = rootView.findViewById(id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.rl_birthday;
      RelativeLayout rlBirthday = rootView.findViewById(id);
      if (rlBirthday == null) {
        break missingId;
      }

      id = R.id.rl_sex;
      RelativeLayout rlSex = rootView.findViewById(id);
      if (rlSex == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvsex;
      TextView tvsex = rootView.findViewById(id);
      if (tvsex == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups were non-null; the cast adds the requirement that
      // the root itself is a LinearLayout.
      return new ActivityPersonInfoBinding((LinearLayout) rootView, etName, iv1, iv2, iv3, iv4,
          ivAvtar, ivBack, rlAvatar, rlBirthday, rlSex, rlTitle, spinner, tvBirthday, tvCode, tvOk,
          tvPhone, tvSex, tvTitle, tvsex);
    }
    // getResourceName turns the integer ID into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
