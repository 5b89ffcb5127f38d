/*
 * Gives typed access to the views of the dialog_select_paytype2 layout. inflate creates the tree
 * and hands it to bind. bind finds two check boxes, their two row layouts and an OK text view by
 * ID, then stores them in final fields. bind either returns a fully populated instance or throws
 * for the first view it cannot find, and it requires a LinearLayout as the outer view.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class DialogSelectPaytype2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAlipay;

  @NonNull
  public final CheckBox cbWxpay;

  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final RelativeLayout rlWxpay;

  @NonNull
  public final TextView tvOk;

  /**
   * The constructor is private and only called from bind once all five lookups are non-null.
   */
  private DialogSelectPaytype2Binding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAlipay,
      @NonNull CheckBox cbWxpay, @NonNull RelativeLayout rlAlipay, @NonNull RelativeLayout rlWxpay,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.cbAlipay = cbAlipay;
    this.cbWxpay = cbWxpay;
    this.rlAlipay = rlAlipay;
    this.rlWxpay = rlWxpay;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the outer element's layout_ attributes are not
   * applied.
   */
  @NonNull
  public static DialogSelectPaytype2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPaytype2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. parent only shapes the layout params, and addView does
    // the attach, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_paytype2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPaytype2Binding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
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

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // A view of any type other than LinearLayout passed to bind fails here with
      // ClassCastException.
      return new DialogSelectPaytype2Binding((LinearLayout) rootView, cbAlipay, cbWxpay, rlAlipay,
          rlWxpay, tvOk);
    }
    // The exception names only the first missing ID in lookup order. For example, with cb_wxpay
    // and tv_ok both absent, only cb_wxpay is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
