/*
 * Binds the 25 ID-bearing views of the activity_apply_teacher_info layout to final, typed fields
 * that hang off one LinearLayout root. Both inflate overloads delegate to bind, which resolves
 * each ID in a fixed order and throws on the first absent one, then passes the whole set to the
 * private constructor. The form fields match those of the activity_apply_teacher binding, but this
 * one has no iv3, ivCustomerService, spinner or tvEnsure. Lookups are therefore limited to these
 * 25 IDs, and a layout that still has those extra views binds without error here.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

/**
 * Built only through bind, so holding an instance means all 25 views were found in the same tree.
 */
public final class ActivityApplyTeacherInfoBinding implements ViewBinding {
  /**
   * The layout's top view, returned unchanged by getRoot.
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
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCertificate;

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
  public final TextView tvAge;

  @NonNull
  public final TextView tvNianji;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSubjects;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound from R.id.tvsex, while tvSex comes from R.id.tv_sex; the two fields hold different
   * views.
   */
  @NonNull
  public final TextView tvsex;

  /**
   * Plain field assignment. The parameter order must stay aligned with the constructor call in
   * bind, because a swap between two parameters of the same type would compile without complaint.
   */
  private ActivityApplyTeacherInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etIdCard, @NonNull EditText etMajor, @NonNull EditText etName,
      @NonNull EditText etOccupation, @NonNull EditText etPhone, @NonNull EditText etUniversity,
      @NonNull ImageView ivBack, @NonNull ImageView ivCertificate, @NonNull LinearLayout layoutAge,
      @NonNull LinearLayout layoutIdCard, @NonNull LinearLayout layoutMajor,
      @NonNull LinearLayout layoutName, @NonNull LinearLayout layoutOccupation,
      @NonNull LinearLayout layoutPhone, @NonNull LinearLayout layoutSubjects,
      @NonNull LinearLayout layoutUniversity, @NonNull RelativeLayout rlSex,
      @NonNull RelativeLayout rlTitle, @NonNull NestedScrollView scrollviewNested,
      @NonNull TextView tvAge, @NonNull TextView tvNianji, @NonNull TextView tvSex,
      @NonNull TextView tvSubjects, @NonNull TextView tvTitle, @NonNull TextView tvsex) {
    this.rootView = rootView;
    this.etIdCard = etIdCard;
    this.etMajor = etMajor;
    this.etName = etName;
    this.etOccupation = etOccupation;
    this.etPhone = etPhone;
    this.etUniversity = etUniversity;
    this.ivBack = ivBack;
    this.ivCertificate = ivCertificate;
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
    this.tvAge = tvAge;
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
   * Inflates without a parent; the root's layout_ attributes then have no container to resolve
   * against.
   */
  @NonNull
  public static ActivityApplyTeacherInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyTeacherInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false whatever parent is passed, so the call returns the layout's own
    // root. With true it would return the parent, and bind would search from the wrong view and
    // fail the final cast if the parent is not a LinearLayout.
    View root = inflater.inflate(R.layout.activity_apply_teacher_info, parent, false);
    // A true flag with a null parent cannot work, since addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view whose subtree contains the 25 IDs can be bound, including one inflated elsewhere; the
   * root itself must be a LinearLayout for the final cast.
   */
  @NonNull
  public static ActivityApplyTeacherInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On break, control jumps past the return to the error lines, with id still holding the lookup
    // that came back null.
    missingId: {
      // Order matters only for reporting: if et_id_card and tvsex are both missing, the exception
      // names et_id_card, because it is checked first.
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

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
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

      // Runs only after every lookup has succeeded; the cast assumes the root view is a
      // LinearLayout.
      return new ActivityApplyTeacherInfoBinding((LinearLayout) rootView, etIdCard, etMajor,
          etName, etOccupation, etPhone, etUniversity, ivBack, ivCertificate, layoutAge,
          layoutIdCard, layoutMajor, layoutName, layoutOccupation, layoutPhone, layoutSubjects,
          layoutUniversity, rlSex, rlTitle, scrollviewNested, tvAge, tvNianji, tvSex, tvSubjects,
          tvTitle, tvsex);
    }
    // getResourceName gives the full package:type/entry name of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here stops a half-bound instance from ever existing, so no field can be null later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
