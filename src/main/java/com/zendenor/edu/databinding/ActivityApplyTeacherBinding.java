/*
 * Gives typed, non-null references to the views of the activity_apply_teacher layout, so callers
 * do not have to repeat findViewById lookups. A caller gets an instance in one of two ways:
 * inflate builds the layout from R.layout.activity_apply_teacher and can add it to a parent, while
 * bind takes a root that is already inflated. Both paths end in bind, which looks up each ID once,
 * stops at the first one that is absent, and hands every view it found to the private constructor.
 * After that the instance has no mutable state: every reference is final and points into the
 * single tree under getRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

/**
 * The constructor is private, so an instance can only come from bind, and every field is non-null
 * by the time a caller sees one.
 */
public final class ActivityApplyTeacherBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etMajor;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etOccupation;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etUniversity;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCertificate;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final LinearLayout layoutAge;

  @NonNull
  public final LinearLayout layoutIdCard;

  @NonNull
  public final LinearLayout layoutMajor;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout layoutOccupation;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout layoutSubjects;

  @NonNull
  public final LinearLayout layoutUniversity;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final NestedScrollView scrollviewNested;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvNianji;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSubjects;

  @NonNull
  public final TextView tvTitle;

  /**
   * Not the same view as tvSex: this field is bound from R.id.tvsex and tvSex from R.id.tv_sex, so
   * the two names differing only in case refer to two separate views.
   */
  @NonNull
  public final TextView tvsex;

  /**
   * Only stores the references. The argument order must match the call at the end of bind, because
   * many neighbouring parameters share a type and a swapped pair would still compile.
   */
  private ActivityApplyTeacherBinding(@NonNull LinearLayout rootView, @NonNull EditText etIdCard,
      @NonNull EditText etMajor, @NonNull EditText etName, @NonNull EditText etOccupation,
      @NonNull EditText etPhone, @NonNull EditText etUniversity, @NonNull ImageView iv3,
      @NonNull ImageView ivBack, @NonNull ImageView ivCertificate,
      @NonNull ImageView ivCustomerService, @NonNull LinearLayout layoutAge,
      @NonNull LinearLayout layoutIdCard, @NonNull LinearLayout layoutMajor,
      @NonNull LinearLayout layoutName, @NonNull LinearLayout layoutOccupation,
      @NonNull LinearLayout layoutPhone, @NonNull LinearLayout layoutSubjects,
      @NonNull LinearLayout layoutUniversity, @NonNull RelativeLayout rlSex,
      @NonNull RelativeLayout rlTitle, @NonNull NestedScrollView scrollviewNested,
      @NonNull Spinner spinner, @NonNull TextView tvAge, @NonNull TextView tvEnsure,
      @NonNull TextView tvNianji, @NonNull TextView tvSex, @NonNull TextView tvSubjects,
      @NonNull TextView tvTitle, @NonNull TextView tvsex) {
    this.rootView = rootView;
    this.etIdCard = etIdCard;
    this.etMajor = etMajor;
    this.etName = etName;
    this.etOccupation = etOccupation;
    this.etPhone = etPhone;
    this.etUniversity = etUniversity;
    this.iv3 = iv3;
    this.ivBack = ivBack;
    this.ivCertificate = ivCertificate;
    this.ivCustomerService = ivCustomerService;
    this.layoutAge = layoutAge;
    this.layoutIdCard = layoutIdCard;
    this.layoutMajor = layoutMajor;
    this.layoutName = layoutName;
    this.layoutOccupation = layoutOccupation;
    this.layoutPhone = layoutPhone;
    this.layoutSubjects = layoutSubjects;
    this.layoutUniversity = layoutUniversity;
    this.rlSex = rlSex;
    this.rlTitle = rlTitle;
    this.scrollviewNested = scrollviewNested;
    this.spinner = spinner;
    this.tvAge = tvAge;
    this.tvEnsure = tvEnsure;
    this.tvNianji = tvNianji;
    this.tvSex = tvSex;
    this.tvSubjects = tvSubjects;
    this.tvTitle = tvTitle;
    this.tvsex = tvsex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container. This suits passing getRoot to an Activity's setContentView.
   */
  @NonNull
  public static ActivityApplyTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given. The parent only supplies layout
    // params here, and any attaching is done explicitly below, so inflate returns the layout's own
    // root rather than the parent and bind receives the right view.
    View root = inflater.inflate(R.layout.activity_apply_teacher, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all 29 IDs; findViewById also matches the root itself.
   * The root must also be a LinearLayout, or the cast at the end throws ClassCastException after
   * every lookup has succeeded.
   */
  @NonNull
  public static ActivityApplyTeacherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: a missing view breaks straight to the error path below and skips the
    // constructor call. id is assigned before each lookup, so after a break it still holds the ID
    // that failed.
    missingId: {
      // The lookups run in this fixed order, so when several views are missing only the first one
      // is reported. For example, if both et_major and tv_title are absent, the message names
      // et_major.
      id = R.id.et_id_card;
      EditText etIdCard = rootView.findViewById(id);
      if (etIdCard == null) {
        break missingId;
      }

      id = R.id.et_major;
      EditText etMajor = rootView.findViewById(id);
      if (etMajor == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_occupation;
      EditText etOccupation = rootView.findViewById(id);
      if (etOccupation == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_university;
      EditText etUniversity = rootView.findViewById(id);
      if (etUniversity == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_certificate;
      ImageView ivCertificate = rootView.findViewById(id);
      if (ivCertificate == null) {
        break missingId;
      }

      id = R.id.iv_customer_service;
      ImageView ivCustomerService = rootView.findViewById(id);
      if (ivCustomerService == null) {
        break missingId;
      }

      id = R.id.layout_age;
      LinearLayout layoutAge = rootView.findViewById(id);
      if (layoutAge == null) {
        break missingId;
      }

      id = R.id.layout_id_card;
      LinearLayout layoutIdCard = rootView.findViewById(id);
      if (layoutIdCard == null) {
        break missingId;
      }

      id = R.id.layout_major;
      LinearLayout layoutMajor = rootView.findViewById(id);
      if (layoutMajor == null) {
        break missingId;
      }

      id = R.id.layout_name;
      LinearLayout layoutName = rootView.findViewById(id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_occupation;
      LinearLayout layoutOccupation = rootView.findViewById(id);
      if (layoutOccupation == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      LinearLayout layoutPhone = rootView.findViewById(id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.layout_subjects;
      LinearLayout layoutSubjects = rootView.findViewById(id);
      if (layoutSubjects == null) {
        break missingId;
      }

      id = R.id.layout_university;
      LinearLayout layoutUniversity = rootView.findViewById(id);
      if (layoutUniversity == null) {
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

      id = R.id.scrollview_nested;
      NestedScrollView scrollviewNested = rootView.findViewById(id);
      if (scrollviewNested == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_ensure;
      TextView tvEnsure = rootView.findViewById(id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = R.id.tv_nianji;
      TextView tvNianji = rootView.findViewById(id);
      if (tvNianji == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_subjects;
      TextView tvSubjects = rootView.findViewById(id);
      if (tvSubjects == null) {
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

      // Reached only when all 29 lookups returned non-null.
      return new ActivityApplyTeacherBinding((LinearLayout) rootView, etIdCard, etMajor, etName,
          etOccupation, etPhone, etUniversity, iv3, ivBack, ivCertificate, ivCustomerService,
          layoutAge, layoutIdCard, layoutMajor, layoutName, layoutOccupation, layoutPhone,
          layoutSubjects, layoutUniversity, rlSex, rlTitle, scrollviewNested, spinner, tvAge,
          tvEnsure, tvNianji, tvSex, tvSubjects, tvTitle, tvsex);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form, so the message
    // names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A required view that is absent fails here, at bind time, rather than surfacing later as a
    // null field. So a layout edit that drops or renames one of these IDs shows up as soon as the
    // screen is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
