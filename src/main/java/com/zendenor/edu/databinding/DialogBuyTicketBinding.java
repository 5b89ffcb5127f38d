/*
 * Binds the dialog_buy_ticket layout: a LinearLayout root with the etNum input, the ivAdd and
 * ivSub image views, and the tvOk and tvTip text views. inflate creates the tree, and bind
 * resolves the five IDs, returning a binding only when all are present.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class DialogBuyTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivSub;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTip;

  /**
   * Only bind calls this, after every lookup has succeeded, so the stored references are never
   * null.
   */
  private DialogBuyTicketBinding(@NonNull LinearLayout rootView, @NonNull EditText etNum,
      @NonNull ImageView ivAdd, @NonNull ImageView ivSub, @NonNull TextView tvOk,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.ivAdd = ivAdd;
    this.ivSub = ivSub;
    this.tvOk = tvOk;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Passing attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.dialog_buy_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyTicketBinding bind(@NonNull View rootView) {
    int id;
    // id always names the view being searched. A missing iv_sub, for example, leaves id equal to
    // R.id.iv_sub when control jumps to the throw.
    missingId: {
      id = R.id.et_num;
      EditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_sub;
      ImageView ivSub = rootView.findViewById(id);
      if (ivSub == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new DialogBuyTicketBinding((LinearLayout) rootView, etNum, ivAdd, ivSub, tvOk, tvTip);
    }
    // Converts the ID to its resource name, so the message names the missing view rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
