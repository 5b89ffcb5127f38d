/*
 * Wraps the view tree of the dialog_select_paytype layout and keeps direct references to its eight
 * child views, so callers need no further lookups. Both inflate overloads end in bind. bind looks
 * up every required ID under the root and casts the root to LinearLayout. It then either builds
 * the binding or throws, naming the first view it could not find.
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

public final class DialogSelectPaytypeBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree. bind casts whatever view it receives to LinearLayout,
   * so a layout with a different root type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAlipay;

  @NonNull
  public final CheckBox cbWxpay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final RelativeLayout rlWxpay;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPrice;

  /**
   * The constructor is private, so instances come only from bind, after all eight lookups have
   * returned non-null views.
   */
  private DialogSelectPaytypeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAlipay,
      @NonNull CheckBox cbWxpay, @NonNull ImageView ivClose, @NonNull RelativeLayout rlAlipay,
      @NonNull RelativeLayout rlWxpay, @NonNull TextView tvCoin, @NonNull TextView tvOk,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.cbAlipay = cbAlipay;
    this.cbWxpay = cbWxpay;
    this.ivClose = ivClose;
    this.rlAlipay = rlAlipay;
    this.rlWxpay = rlWxpay;
    this.tvCoin = tvCoin;
    this.tvOk = tvOk;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPaytypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container; the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPaytypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's own root. A parent, when
    // given, still supplies the layout params.
    View root = inflater.inflate(R.layout.dialog_select_paytype, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPaytypeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Lookups run in a fixed order, and id always holds the one being tried. If cb_alipay is
      // found but cb_wxpay is not, the break leaves id equal to R.id.cb_wxpay, and that name is
      // reported.
      id = R.id.cb_alipay;
      CheckBox cbAlipay = rootView.findViewById(id);
      if (cbAlipay == null) {
        break missingId;
      }

      id = R.id.cb_wxpay;
      CheckBox cbWxpay = rootView.findViewById(id);
      if (cbWxpay == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_alipay;
      RelativeLayout rlAlipay = rootView.findViewById(id);
      if (rlAlipay == null) {
        break missingId;
      }

      id = R.id.rl_wxpay;
      RelativeLayout rlWxpay = rootView.findViewById(id);
      if (rlWxpay == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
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

      // This line is reached only when every lookup succeeded. findViewById also searches
      // descendants at any depth, so the views need not be direct children.
      return new DialogSelectPaytypeBinding((LinearLayout) rootView, cbAlipay, cbWxpay, ivClose,
          rlAlipay, rlWxpay, tvCoin, tvOk, tvPrice);
    }
    // getResourceName turns the integer ID into its full resource name, so the message names the
    // view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
