/*
 * Builds typed references to the views of R.layout.activity_apply_authority, by inflating that
 * layout or by wrapping an existing view. Both inflate overloads route through bind. bind finds
 * eight child views by ID, among them two EditTexts and an ImageView with the ID iv_certificate,
 * and builds an instance only if every one is present. Callers read the public final fields and
 * get the top LinearLayout from getRoot.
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

public final class ActivityApplyAuthorityBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etIdnum;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCertificate;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvTitle;

  private ActivityApplyAuthorityBinding(@NonNull LinearLayout rootView, @NonNull EditText etIdnum,
      @NonNull EditText etName, @NonNull ImageView ivBack, @NonNull ImageView ivCertificate,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvEnsure, @NonNull TextView tvStep1,
      @NonNull TextView tvTitle) {
    // bind passes only views it found, so each field here is non-null.
    this.rootView = rootView;
    this.etIdnum = etIdnum;
    this.etName = etName;
    this.ivBack = ivBack;
    this.ivCertificate = ivCertificate;
    this.rlTitle = rlTitle;
    this.tvEnsure = tvEnsure;
    this.tvStep1 = tvStep1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyAuthorityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is not attached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyAuthorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here means the returned view is the layout's own root; a non-null parent only
    // affects its layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_apply_authority, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyAuthorityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in order and the first null breaks to the throw below with id still set; if
    // et_name is missing, id is R.id.et_name, et_idnum was already found, and the six lookups
    // after it never run.
    missingId: {
      id = R.id.et_idnum;
      EditText etIdnum = (EditText) rootView.findViewById(id);
      if (etIdnum == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_certificate;
      ImageView ivCertificate = (ImageView) rootView.findViewById(id);
      if (ivCertificate == null) {
        break missingId;
      }

      id = R.id.rl_title;
      // rl_title must be a RelativeLayout or a subclass in this layout, or the cast throws
      // ClassCastException.
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_ensure;
      TextView tvEnsure = (TextView) rootView.findViewById(id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = R.id.tv_step1;
      TextView tvStep1 = (TextView) rootView.findViewById(id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails.
      return new ActivityApplyAuthorityBinding((LinearLayout) rootView, etIdnum, etName, ivBack,
          ivCertificate, rlTitle, tvEnsure, tvStep1, tvTitle);
    }
    // The failing ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
