/*
 * Builds typed references to the views of R.layout.activity_add_bank_card, either by inflating
 * that layout or by wrapping a view that is already inflated. Both inflate methods end in bind.
 * bind looks up fifteen child views by ID and, only when every one is found, passes them to the
 * private constructor. Because the fields are public and final, callers read the views straight
 * off the instance, and getRoot returns the root RelativeLayout that holds them all.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class ActivityAddBankCardBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is a RelativeLayout because bind casts the
   * given root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbXieyi;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etCardNum;

  @NonNull
  public final EditText etIdcard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etSubBankName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llBankBranch;

  @NonNull
  public final LinearLayout llIdcard;

  @NonNull
  public final LinearLayout llXieyi;

  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXieyi;

  private ActivityAddBankCardBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbXieyi,
      @NonNull EditText etBankName, @NonNull EditText etCardNum, @NonNull EditText etIdcard,
      @NonNull EditText etName, @NonNull EditText etSubBankName, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBank, @NonNull LinearLayout llBankBranch,
      @NonNull LinearLayout llIdcard, @NonNull LinearLayout llXieyi,
      @NonNull LinearLayout rlTitle, @NonNull TextView tvNext, @NonNull TextView tvTitle,
      @NonNull TextView tvXieyi) {
    // Only bind calls this constructor, after checking each view for null, so every field holds a
    // found view for the life of the instance.
    this.rootView = rootView;
    this.cbXieyi = cbXieyi;
    this.etBankName = etBankName;
    this.etCardNum = etCardNum;
    this.etIdcard = etIdcard;
    this.etName = etName;
    this.etSubBankName = etSubBankName;
    this.ivBack = ivBack;
    this.llBank = llBank;
    this.llBankBranch = llBankBranch;
    this.llIdcard = llIdcard;
    this.llXieyi = llXieyi;
    this.rlTitle = rlTitle;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
    this.tvXieyi = tvXieyi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from the parent but
    // leaves attaching to the next step, so root is the layout's own top view and not the parent.
    View root = inflater.inflate(R.layout.activity_add_bank_card, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with a null parent this
      // line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBankCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Any failed lookup breaks out of this block, skipping the return, and id still holds the ID
    // that failed. For example, if et_card_num is absent, cb_xieyi and et_bank_name have already
    // been found, id equals R.id.et_card_num, and the lookups from et_idcard onward never run.
    missingId: {
      id = R.id.cb_xieyi;
      // findViewById searches rootView and its descendants; if a view with this ID has another
      // type, the cast throws ClassCastException instead of reaching the missing-view message.
      CheckBox cbXieyi = (CheckBox) rootView.findViewById(id);
      if (cbXieyi == null) {
        break missingId;
      }

      id = R.id.et_bank_name;
      EditText etBankName = (EditText) rootView.findViewById(id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_card_num;
      EditText etCardNum = (EditText) rootView.findViewById(id);
      if (etCardNum == null) {
        break missingId;
      }

      id = R.id.et_idcard;
      EditText etIdcard = (EditText) rootView.findViewById(id);
      if (etIdcard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_sub_bank_name;
      EditText etSubBankName = (EditText) rootView.findViewById(id);
      if (etSubBankName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_bank;
      LinearLayout llBank = (LinearLayout) rootView.findViewById(id);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.ll_bank_branch;
      LinearLayout llBankBranch = (LinearLayout) rootView.findViewById(id);
      if (llBankBranch == null) {
        break missingId;
      }

      id = R.id.ll_idcard;
      LinearLayout llIdcard = (LinearLayout) rootView.findViewById(id);
      if (llIdcard == null) {
        break missingId;
      }

      id = R.id.ll_xieyi;
      LinearLayout llXieyi = (LinearLayout) rootView.findViewById(id);
      if (llXieyi == null) {
        break missingId;
      }

      id = R.id.rl_title;
      // rl_title must be a LinearLayout or a subclass in the layout, matching the field type, or
      // the cast fails.
      LinearLayout rlTitle = (LinearLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = (TextView) rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = (TextView) rootView.findViewById(id);
      if (tvXieyi == null) {
        break missingId;
      }

      // If the layout's top element is not a RelativeLayout, this cast throws ClassCastException.
      return new ActivityAddBankCardBinding((RelativeLayout) rootView, cbXieyi, etBankName,
          etCardNum, etIdcard, etName, etSubBankName, ivBack, llBank, llBankBranch, llIdcard,
          llXieyi, rlTitle, tvNext, tvTitle, tvXieyi);
    }
    // getResourceName turns the numeric ID into its full name in package:type/entry form, so the
    // message names the view and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
