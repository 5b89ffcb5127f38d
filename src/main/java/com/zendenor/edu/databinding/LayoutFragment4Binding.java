/*
 * Binds the layout_fragment4 layout: one CircleImageView, two ImageViews and fourteen TextViews,
 * all under a LinearLayout root. inflate creates the hierarchy and hands it to bind, which finds
 * every required child by id and either builds the binding or throws. The fields are final and
 * assigned once in the private constructor, so a binding's views stay the ones found at bind time.
 * Callers use the public fields for children and getRoot for the container.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;
import com.zendenor.edu.ui.view.CircleImageView;

/**
 * Instances exist only through bind, so a binding never holds a null view.
 */
public final class LayoutFragment4Binding implements ViewBinding {
  /**
   * bind casts the inspected root to LinearLayout, so the layout must have one at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById is generic, so assigning its result to CircleImageView in bind inserts a cast. A
   * different view type under iv_avtar throws ClassCastException instead of returning null.
   */
  @NonNull
  public final CircleImageView ivAvtar;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView tvCuoti;

  @NonNull
  public final TextView tvGoldVip;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvMyParent;

  @NonNull
  public final TextView tvMyTeam;

  @NonNull
  public final TextView tvMyVip;

  @NonNull
  public final TextView tvMyZhanghu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayCode;

  @NonNull
  public final TextView tvPersonInfo;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvSetAdvert;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTxlInvite;

  /**
   * Assigns each argument to the field of the same name. bind must pass them in this order, since
   * fourteen TextView parameters can be swapped without a compile error.
   */
  private LayoutFragment4Binding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivAvtar, @NonNull ImageView ivScan, @NonNull ImageView ivVip,
      @NonNull TextView tvCuoti, @NonNull TextView tvGoldVip, @NonNull TextView tvInvite,
      @NonNull TextView tvMyParent, @NonNull TextView tvMyTeam, @NonNull TextView tvMyVip,
      @NonNull TextView tvMyZhanghu, @NonNull TextView tvName, @NonNull TextView tvPayCode,
      @NonNull TextView tvPersonInfo, @NonNull TextView tvRoleName, @NonNull TextView tvSetAdvert,
      @NonNull TextView tvSetting, @NonNull TextView tvTxlInvite) {
    this.rootView = rootView;
    this.ivAvtar = ivAvtar;
    this.ivScan = ivScan;
    this.ivVip = ivVip;
    this.tvCuoti = tvCuoti;
    this.tvGoldVip = tvGoldVip;
    this.tvInvite = tvInvite;
    this.tvMyParent = tvMyParent;
    this.tvMyTeam = tvMyTeam;
    this.tvMyVip = tvMyVip;
    this.tvMyZhanghu = tvMyZhanghu;
    this.tvName = tvName;
    this.tvPayCode = tvPayCode;
    this.tvPersonInfo = tvPersonInfo;
    this.tvRoleName = tvRoleName;
    this.tvSetAdvert = tvSetAdvert;
    this.tvSetting = tvSetting;
    this.tvTxlInvite = tvTxlInvite;
  }

  /**
   * Gives back the LinearLayout that bind received, for the host to display or attach.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated without a parent, so its layout_* attributes are dropped, and it is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutFragment4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragment4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout params be built for that
    // parent, while inflate still returns the layout root itself. bind relies on that root, which
    // it then searches and casts. Attaching happens afterwards through addView when requested.
    View root = inflater.inflate(R.layout.layout_fragment4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks seventeen ids in the fixed order iv_avtar, iv_scan, iv_vip, then the TextView ids
   * ending with tv_txl_invite. Only the first missing one is reported: if tv_name and tv_setting
   * are both absent, the exception names tv_name.
   */
  @NonNull
  public static LayoutFragment4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Every failed lookup breaks to the shared throw after this block. Success exits through the
    // return inside it.
    missingId: {
      id = R.id.iv_avtar;
      CircleImageView ivAvtar = rootView.findViewById(id);
      if (ivAvtar == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.tv_cuoti;
      TextView tvCuoti = rootView.findViewById(id);
      if (tvCuoti == null) {
        break missingId;
      }

      id = R.id.tv_gold_vip;
      TextView tvGoldVip = rootView.findViewById(id);
      if (tvGoldVip == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_my_parent;
      TextView tvMyParent = rootView.findViewById(id);
      if (tvMyParent == null) {
        break missingId;
      }

      id = R.id.tv_my_team;
      TextView tvMyTeam = rootView.findViewById(id);
      if (tvMyTeam == null) {
        break missingId;
      }

      id = R.id.tv_my_vip;
      TextView tvMyVip = rootView.findViewById(id);
      if (tvMyVip == null) {
        break missingId;
      }

      id = R.id.tv_my_zhanghu;
      TextView tvMyZhanghu = rootView.findViewById(id);
      if (tvMyZhanghu == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pay_code;
      TextView tvPayCode = rootView.findViewById(id);
      if (tvPayCode == null) {
        break missingId;
      }

      id = R.id.tv_person_info;
      TextView tvPersonInfo = rootView.findViewById(id);
      if (tvPersonInfo == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = rootView.findViewById(id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.tv_set_advert;
      TextView tvSetAdvert = rootView.findViewById(id);
      if (tvSetAdvert == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_txl_invite;
      TextView tvTxlInvite = rootView.findViewById(id);
      if (tvTxlInvite == null) {
        break missingId;
      }

      // Runs only when no lookup returned null. A root that is not a LinearLayout fails here with
      // ClassCastException.
      return new LayoutFragment4Binding((LinearLayout) rootView, ivAvtar, ivScan, ivVip, tvCuoti,
          tvGoldVip, tvInvite, tvMyParent, tvMyTeam, tvMyVip, tvMyZhanghu, tvName, tvPayCode,
          tvPersonInfo, tvRoleName, tvSetAdvert, tvSetting, tvTxlInvite);
    }
    // The id is resolved to its package:id/entry name so the NullPointerException message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
