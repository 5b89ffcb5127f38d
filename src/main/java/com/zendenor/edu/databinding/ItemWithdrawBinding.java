/*
 * Binds R.layout.item_withdraw, a RelativeLayout row of five TextViews, to public final fields.
 * Both inflate overloads end in bind. bind looks up tv_money, tv_name, tv_remark, tv_time and
 * tv_tip in that order under rootView and builds the binding only when all five exist. A missing
 * id stops the lookups at once and becomes a NullPointerException carrying the id's resource name.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class ItemWithdrawBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  private ItemWithdrawBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvRemark, @NonNull TextView tvTime,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root: with no parent there are no container layout params and nothing is
    // added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps attachment in this method's hands. addView runs only
    // when attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; a different root type raises
      // ClassCastException after all lookups passed.
      return new ItemWithdrawBinding((RelativeLayout) rootView, tvMoney, tvName, tvRemark, tvTime,
          tvTip);
    }
    // Only reached through a break. For a layout lacking tv_remark, id is R.id.tv_remark here, and
    // tv_time and tv_tip were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
