/*
 * Holds typed, non-null references to seventeen views of the activity_buy_ticket layout, all found
 * by id under one root RelativeLayout. Both inflate overloads build the view tree and hand its
 * root to bind, which is the only caller of the private constructor. bind looks up each id in a
 * fixed order and stops at the first miss with a NullPointerException, so an instance exists only
 * when every lookup succeeded. After that the fields never change, and getRoot returns the same
 * root that bind received.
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

public final class ActivityBuyTicketBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it gets to RelativeLayout only after all
   * lookups pass, so a layout with another root type fails at the end of bind with
   * ClassCastException.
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

  /**
   * Typed as LinearLayout despite its rl prefix, and bind looks it up with that type, so changing
   * the view in the layout means changing this field, the constructor and bind together.
   */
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
  public final TextView tvNum;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way in; it stores the references without checks because bind has
   * already rejected every null.
   */
  private ActivityBuyTicketBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbAlipay,
      @NonNull CheckBox cbWxpay, @NonNull ImageView imageview, @NonNull ImageView ivBack,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlAlipay,
      @NonNull RelativeLayout rlPay, @NonNull LinearLayout rlTitle,
      @NonNull RelativeLayout rlWxpay, @NonNull TextView tv, @NonNull TextView tvDanjia,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvOk,
      @NonNull TextView tvPrice, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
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
    this.tvNum = tvNum;
    this.tvOk = tvOk;
    this.tvPrice = tvPrice;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, LayoutInflater ignores the root's
   * layout_ attributes and the result is attached nowhere.
   */
  @NonNull
  public static ActivityBuyTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, because with true LayoutInflater.inflate
    // returns parent instead of the layout root, and bind needs the layout root; a non-null parent
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_buy_ticket, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires a non-null parent since addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyTicketBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The label missingId and the String missingId below live in separate Java namespaces, so they
    // do not clash; views declared inside the block go out of scope at its end, leaving only id.
    missingId: {
      id = R.id.cb_alipay;
      // findViewById searches rootView and its descendants; the result is cast to CheckBox on
      // assignment, so a view with this id but another class throws ClassCastException instead of
      // breaking out.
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
      // Example: if cb_alipay and cb_wxpay resolve but imageview does not, the block is left here
      // with id equal to R.id.imageview, and no later id is looked up.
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

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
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

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null, which is what backs the
      // @NonNull on every field; arguments go by position and must match the constructor's order.
      return new ActivityBuyTicketBinding((RelativeLayout) rootView, cbAlipay, cbWxpay, imageview,
          ivBack, llTitle, rlAlipay, rlPay, rlTitle, rlWxpay, tv, tvDanjia, tvName, tvNum, tvOk,
          tvPrice, tvTips, tvTitle);
    }
    // id still holds the failing lookup, so the message names that one view, for example
    // "com.zendenor.edu:id/tv_num".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
