/*
 * Gives typed access to the views of the activity_apply_organization_info layout. It holds the
 * same set of fields as ActivityApplyOrganizationBinding except ivCustomerService and tvEnsure.
 * The inflate overloads build the view tree and pass its root to bind, the single place where
 * instances are made. bind checks 20 child views in a fixed order and calls the private
 * constructor only after all are found, so no public field is null. A missing view stops the
 * checks at that point and produces a NullPointerException naming its id.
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

public final class ActivityApplyOrganizationInfoBinding implements ViewBinding {
  /**
   * Root of the layout, given to bind and stored after a LinearLayout cast; getRoot hands it out.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCategory;

  @NonNull
  public final EditText etForm;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etOrganizationName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPlace;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBusinessLicense;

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
  public final LinearLayout layoutUniversity;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final NestedScrollView scrollviewNested;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind. Arguments go by position, with seven EditText and seven LinearLayout
   * parameters in a row, so a reordering in bind's call would compile yet attach fields to the
   * wrong views. Both lists must change together.
   */
  private ActivityApplyOrganizationInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAddress, @NonNull EditText etCategory, @NonNull EditText etForm,
      @NonNull EditText etNumber, @NonNull EditText etOrganizationName, @NonNull EditText etPhone,
      @NonNull EditText etPlace, @NonNull ImageView ivBack, @NonNull ImageView ivBusinessLicense,
      @NonNull LinearLayout layoutAge, @NonNull LinearLayout layoutIdCard,
      @NonNull LinearLayout layoutMajor, @NonNull LinearLayout layoutName,
      @NonNull LinearLayout layoutOccupation, @NonNull LinearLayout layoutPhone,
      @NonNull LinearLayout layoutUniversity, @NonNull RelativeLayout rlTitle,
      @NonNull NestedScrollView scrollviewNested, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etCategory = etCategory;
    this.etForm = etForm;
    this.etNumber = etNumber;
    this.etOrganizationName = etOrganizationName;
    this.etPhone = etPhone;
    this.etPlace = etPlace;
    this.ivBack = ivBack;
    this.ivBusinessLicense = ivBusinessLicense;
    this.layoutAge = layoutAge;
    this.layoutIdCard = layoutIdCard;
    this.layoutMajor = layoutMajor;
    this.layoutName = layoutName;
    this.layoutOccupation = layoutOccupation;
    this.layoutPhone = layoutPhone;
    this.layoutUniversity = layoutUniversity;
    this.rlTitle = rlTitle;
    this.scrollviewNested = scrollviewNested;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the stored root as LinearLayout, a narrowing of ViewBinding's View return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyOrganizationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is left unattached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyOrganizationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so this call returns the layout's own root; with true it would
    // return parent, and bind would then search and cast the wrong view. Here parent only shapes
    // the root's layout params, and it must be non-null when attachToParent is true because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_apply_organization_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyOrganizationInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A missing view breaks out with id still set to it, skipping every later lookup. Example: if
    // et_form were absent, et_address and et_category pass, id becomes R.id.et_form, the break
    // fires, and the 17 remaining lookups never run.
    missingId: {
      id = R.id.et_address;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_category;
      EditText etCategory = rootView.findViewById(id);
      if (etCategory == null) {
        break missingId;
      }

      id = R.id.et_form;
      EditText etForm = rootView.findViewById(id);
      if (etForm == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.et_organization_name;
      EditText etOrganizationName = rootView.findViewById(id);
      if (etOrganizationName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_place;
      EditText etPlace = rootView.findViewById(id);
      if (etPlace == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_business_license;
      ImageView ivBusinessLicense = rootView.findViewById(id);
      if (ivBusinessLicense == null) {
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

      id = R.id.layout_university;
      LinearLayout layoutUniversity = rootView.findViewById(id);
      if (layoutUniversity == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.scrollview_nested;
      // The found view is cast to the declared type on assignment, so a view of a different class
      // under scrollview_nested throws ClassCastException rather than breaking out.
      NestedScrollView scrollviewNested = rootView.findViewById(id);
      if (scrollviewNested == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 20 lookups succeeded; the cast demands a LinearLayout root and
      // throws ClassCastException otherwise.
      return new ActivityApplyOrganizationInfoBinding((LinearLayout) rootView, etAddress, etCategory,
          etForm, etNumber, etOrganizationName, etPhone, etPlace, ivBack, ivBusinessLicense,
          layoutAge, layoutIdCard, layoutMajor, layoutName, layoutOccupation, layoutPhone,
          layoutUniversity, rlTitle, scrollviewNested, tvTime, tvTitle);
    }
    // Turns the failing numeric id into its resource name, for example one ending in id/et_form,
    // so the NullPointerException message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
