/*
 * Binds the views of R.layout.item_team_memeber to public final fields. Its RelativeLayout root
 * holds one CircleImageView, five LinearLayouts and ten TextViews. inflate builds the tree and
 * passes it to bind, which can also be called directly on a view inflated elsewhere. bind resolves
 * every id in a fixed order and stops at the first missing one, so either every field is set or no
 * binding is returned.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;
import com.zendenor.edu.ui.view.CircleImageView;

public final class ItemTeamMemeberBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout; getRoot returns it with that type, so callers need
   * no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivAvtar;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llSms;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPromotion;

  @NonNull
  public final TextView tvSms;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVipNum;

  @NonNull
  public final TextView tvZtNum;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the constructor
   * itself does no checks.
   */
  private ItemTeamMemeberBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView ivAvtar,
      @NonNull LinearLayout llAvatar, @NonNull LinearLayout llCall, @NonNull LinearLayout llMoney,
      @NonNull LinearLayout llSms, @NonNull LinearLayout llUpdate, @NonNull TextView tvCall,
      @NonNull TextView tvCode, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvPromotion, @NonNull TextView tvSms, @NonNull TextView tvStatus,
      @NonNull TextView tvUpdate, @NonNull TextView tvVipNum, @NonNull TextView tvZtNum) {
    this.rootView = rootView;
    this.ivAvtar = ivAvtar;
    this.llAvatar = llAvatar;
    this.llCall = llCall;
    this.llMoney = llMoney;
    this.llSms = llSms;
    this.llUpdate = llUpdate;
    this.tvCall = tvCall;
    this.tvCode = tvCode;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPromotion = tvPromotion;
    this.tvSms = tvSms;
    this.tvStatus = tvStatus;
    this.tvUpdate = tvUpdate;
    this.tvVipNum = tvVipNum;
    this.tvZtNum = tvZtNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamMemeberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root view is created without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamMemeberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout params. Attaching is done after inflation and
    // only when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_team_memeber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findViewById searches rootView and its descendants, so every required id must be present
   * somewhere in that subtree.
   */
  @NonNull
  public static ItemTeamMemeberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // id is overwritten before every lookup, so on a break it still holds the id that failed. For
    // example, if both ll_call and tv_sms are absent, ll_call is checked earlier and is the one
    // reported.
    missingId: {
      id = R.id.iv_avtar;
      CircleImageView ivAvtar = rootView.findViewById(id);
      if (ivAvtar == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      LinearLayout llAvatar = rootView.findViewById(id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.ll_call;
      LinearLayout llCall = rootView.findViewById(id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_sms;
      LinearLayout llSms = rootView.findViewById(id);
      if (llSms == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayout llUpdate = rootView.findViewById(id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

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

      id = R.id.tv_promotion;
      TextView tvPromotion = rootView.findViewById(id);
      if (tvPromotion == null) {
        break missingId;
      }

      id = R.id.tv_sms;
      TextView tvSms = rootView.findViewById(id);
      if (tvSms == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = rootView.findViewById(id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_vip_num;
      TextView tvVipNum = rootView.findViewById(id);
      if (tvVipNum == null) {
        break missingId;
      }

      id = R.id.tv_zt_num;
      TextView tvZtNum = rootView.findViewById(id);
      if (tvZtNum == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type raises
      // ClassCastException here, after all child lookups succeeded.
      return new ItemTeamMemeberBinding((RelativeLayout) rootView, ivAvtar, llAvatar, llCall,
          llMoney, llSms, llUpdate, tvCall, tvCode, tvMoney, tvName, tvPromotion, tvSms, tvStatus,
          tvUpdate, tvVipNum, tvZtNum);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // this line is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException here signals a layout that lacks a required child, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
