/*
 * Binds the item_goldvip layout. inflate creates the view tree, and bind finds twelve child views
 * under its RelativeLayout root and stores them in final public fields: one circle image, three
 * linear layouts and eight text views. The lookups run in a fixed order and stop at the first
 * absent ID, which is then reported by name. Nothing is bound partially, since the holder is built
 * only after every lookup succeeds.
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

public final class ItemGoldvipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivAvtar;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llSms;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvSms;

  @NonNull
  public final TextView tvStatus;

  private ItemGoldvipBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView ivAvtar,
      @NonNull LinearLayout llAvatar, @NonNull LinearLayout llCall, @NonNull LinearLayout llSms,
      @NonNull TextView tvCall, @NonNull TextView tvCode, @NonNull TextView tvName,
      @NonNull TextView tvNum1, @NonNull TextView tvNum2, @NonNull TextView tvNum3,
      @NonNull TextView tvSms, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivAvtar = ivAvtar;
    this.llAvatar = llAvatar;
    this.llCall = llCall;
    this.llSms = llSms;
    this.tvCall = tvCall;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvSms = tvSms;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoldvipBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoldvipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is this layout's root rather than parent. The
    // manual addView then attaches it only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goldvip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoldvipBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_avtar;
      // findViewById searches the root and its descendants. The typed assignment needs the found
      // view to be a CircleImageView, or it throws ClassCastException.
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

      id = R.id.ll_sms;
      LinearLayout llSms = rootView.findViewById(id);
      if (llSms == null) {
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

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num1;
      TextView tvNum1 = rootView.findViewById(id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = rootView.findViewById(id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num3;
      TextView tvNum3 = rootView.findViewById(id);
      if (tvNum3 == null) {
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

      // Runs only when all twelve lookups succeed; the root cast requires a RelativeLayout.
      return new ItemGoldvipBinding((RelativeLayout) rootView, ivAvtar, llAvatar, llCall, llSms,
          tvCall, tvCode, tvName, tvNum1, tvNum2, tvNum3, tvSms, tvStatus);
    }
    // For example, if tv_num1 and tv_num2 are both missing, only tv_num1 is reported, since the
    // block is left at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
