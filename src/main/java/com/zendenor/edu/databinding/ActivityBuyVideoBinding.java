/*
 * Binds sixteen views of the activity_buy_video layout to final fields under a RelativeLayout
 * root. inflate builds the tree without attaching it, optionally adds it to a parent, then calls
 * bind; bind resolves every id in turn, and only when all are present does it call the private
 * constructor. A single missing id ends bind with a NullPointerException that names that id.
 * Instances hold no other state.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class ActivityBuyVideoBinding implements ViewBinding {
  /**
   * Set once from the view passed to bind and returned unchanged by getRoot; the cast to
   * RelativeLayout happens after every child lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbAlipay;

  @NonNull
  public final CheckBox cbWxpay;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final RelativeLayout rlPay;

  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final RelativeLayout rlWxpay;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvDanjia;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPrice;

  /**
   * Looked up between tv_price and tv_title, and passed in that position to the constructor.
   */
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes seven TextView parameters in a row, so two swapped arguments would still compile; bind's
   * call must keep this exact order.
   */
  private ActivityBuyVideoBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbAlipay,
      @NonNull CheckBox cbWxpay, @NonNull ImageView imageview, @NonNull ImageView ivBack,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlAlipay,
      @NonNull RelativeLayout rlPay, @NonNull LinearLayout rlTitle,
      @NonNull RelativeLayout rlWxpay, @NonNull TextView tv, @NonNull TextView tvDanjia,
      @NonNull TextView tvName, @NonNull TextView tvOk, @NonNull TextView tvPrice,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbAlipay = cbAlipay;
    this.cbWxpay = cbWxpay;
    this.imageview = imageview;
    this.ivBack = ivBack;
    this.llTitle = llTitle;
    this.rlAlipay = rlAlipay;
    this.rlPay = rlPay;
    this.rlTitle = rlTitle;
    this.rlWxpay = rlWxpay;
    this.tv = tv;
    this.tvDanjia = tvDanjia;
    this.tvName = tvName;
    this.tvOk = tvOk;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root view's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, because inflating with true would return parent rather
    // than the layout's root; the parent, when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_buy_video, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so at any break id names exactly the view that was not
    // found; the views declared in the block are not visible after it.
    missingId: {
      id = R.id.cb_alipay;
      // The generic findViewById result is cast on assignment, so a found view of the wrong class
      // throws ClassCastException rather than counting as missing.
      CheckBox cbAlipay = rootView.findViewById(id);
      if (cbAlipay == null) {
        break missingId;
      }

      id = R.id.cb_wxpay;
      CheckBox cbWxpay = rootView.findViewById(id);
      if (cbWxpay == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_alipay;
      RelativeLayout rlAlipay = rootView.findViewById(id);
      if (rlAlipay == null) {
        break missingId;
      }

      id = R.id.rl_pay;
      RelativeLayout rlPay = rootView.findViewById(id);
      if (rlPay == null) {
        break missingId;
      }

      id = R.id.rl_title;
      LinearLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_wxpay;
      RelativeLayout rlWxpay = rootView.findViewById(id);
      if (rlWxpay == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_danjia;
      TextView tvDanjia = rootView.findViewById(id);
      if (tvDanjia == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      // Example: when every earlier view resolves but tv_time does not, id equals R.id.tv_time at
      // the break and tv_title is never looked up.
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reachable once all sixteen lookups succeed; argument order follows the constructor,
      // not the field declarations.
      return new ActivityBuyVideoBinding((RelativeLayout) rootView, cbAlipay, cbWxpay, imageview,
          ivBack, llTitle, rlAlipay, rlPay, rlTitle, rlWxpay, tv, tvDanjia, tvName, tvOk, tvPrice,
          tvTime, tvTitle);
    }
    // Turns the failing int id into its resource name, so the message reads like
    // "com.zendenor.edu:id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding, so no caller ever sees a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
