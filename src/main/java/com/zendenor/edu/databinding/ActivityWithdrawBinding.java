/*
 * Binds the thirteen views of the activity_withdraw layout to typed final fields: two EditText
 * inputs, an image, a LinearLayout and nine TextViews, all held under a RelativeLayout root.
 * inflate creates the layout, optionally adds it to a parent, then calls bind. bind checks the ids
 * one by one in the order listed. The first id with no matching view aborts the whole binding with
 * a NullPointerException that names that id, so no partly filled binding is ever returned.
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

public final class ActivityWithdrawBinding implements ViewBinding {
  /**
   * The layout root, typed RelativeLayout here rather than the LinearLayout used by the web view
   * bindings.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etYzm;

  @NonNull
  public final ImageView ivBack;

  /**
   * Named rlTitle but typed LinearLayout, so the rl_title view in activity_withdraw must be a
   * LinearLayout. A RelativeLayout there would throw ClassCastException during bind.
   */
  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYue;

  /**
   * Bound from the id tvyzm, written without an underscore. It is a different view from et_yzm,
   * which backs etYzm.
   */
  @NonNull
  public final TextView tvyzm;

  private ActivityWithdrawBinding(@NonNull RelativeLayout rootView, @NonNull EditText etMoney,
      @NonNull EditText etYzm, @NonNull ImageView ivBack, @NonNull LinearLayout rlTitle,
      @NonNull TextView tv, @NonNull TextView tvAll, @NonNull TextView tvNext,
      @NonNull TextView tvRemark, @NonNull TextView tvSendCode, @NonNull TextView tvTip,
      @NonNull TextView tvTitle, @NonNull TextView tvYue, @NonNull TextView tvyzm) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.etYzm = etYzm;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tv = tv;
    this.tvAll = tvAll;
    this.tvNext = tvNext;
    this.tvRemark = tvRemark;
    this.tvSendCode = tvSendCode;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvYue = tvYue;
    this.tvyzm = tvyzm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent. The caller must add getRoot to a hierarchy itself, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params at this point. Attaching
    // happens just below, and only when the flag is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Thirteen lookups follow. Each one overwrites id before it searches, so after a break, id
    // always identifies the view that was missing.
    missingId: {
      id = R.id.et_money;
      // findViewById searches the root and all of its descendants, so these views may sit at any
      // depth in the layout.
      EditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_yzm;
      EditText etYzm = rootView.findViewById(id);
      if (etYzm == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      LinearLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yue;
      TextView tvYue = rootView.findViewById(id);
      if (tvYue == null) {
        break missingId;
      }

      // Last lookup, so tvyzm is reported only when all twelve earlier views were found.
      id = R.id.tvyzm;
      TextView tvyzm = rootView.findViewById(id);
      if (tvyzm == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ActivityWithdrawBinding((RelativeLayout) rootView, etMoney, etYzm, ivBack, rlTitle,
          tv, tvAll, tvNext, tvRemark, tvSendCode, tvTip, tvTitle, tvYue, tvyzm);
    }
    // Example: if et_yzm is absent, et_money passes, id is left as R.id.et_yzm, and the message
    // reads "Missing required view with ID: " followed by a name of the form package:id/et_yzm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
