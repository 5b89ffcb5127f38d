/*
 * Holds typed references to the eleven views of the activity_enter_live layout, whose root must be
 * a RelativeLayout. The two inflate overloads both finish in bind, which resolves each view by ID
 * beneath the root. bind constructs the binding only when none is missing and otherwise throws
 * with the missing ID's resource name. All fields are final, so a binding always refers to the
 * same view objects it was built with.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class ActivityEnterLiveBinding implements ViewBinding {
  /**
   * Root view handed to bind, exposed through getRoot with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEnterRoom;

  @NonNull
  public final RelativeLayout itemQuality;

  @NonNull
  public final LinearLayout llQualitySelect;

  @NonNull
  public final SwitchCompat switchAudio;

  @NonNull
  public final SwitchCompat switchRecord;

  @NonNull
  public final SwitchCompat switchVideo;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView tvQualityCancle;

  @NonNull
  public final TextView tvQualityHd;

  @NonNull
  public final TextView tvQualityLd;

  @NonNull
  public final TextView tvQualitySd;

  /**
   * Reachable only from bind, so every argument has already passed its null check before being
   * stored.
   */
  private ActivityEnterLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnEnterRoom, @NonNull RelativeLayout itemQuality,
      @NonNull LinearLayout llQualitySelect, @NonNull SwitchCompat switchAudio,
      @NonNull SwitchCompat switchRecord, @NonNull SwitchCompat switchVideo,
      @NonNull TextView tvQuality, @NonNull TextView tvQualityCancle, @NonNull TextView tvQualityHd,
      @NonNull TextView tvQualityLd, @NonNull TextView tvQualitySd) {
    this.rootView = rootView;
    this.btnEnterRoom = btnEnterRoom;
    this.itemQuality = itemQuality;
    this.llQualitySelect = llQualitySelect;
    this.switchAudio = switchAudio;
    this.switchRecord = switchRecord;
    this.switchVideo = switchVideo;
    this.tvQuality = tvQuality;
    this.tvQualityCancle = tvQualityCancle;
    this.tvQualityHd = tvQualityHd;
    this.tvQualityLd = tvQualityLd;
    this.tvQualitySd = tvQualitySd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the inflater never attaches the root itself; the branch below
    // does that instead. This requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_enter_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterLiveBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of ID name, from btn_enter_room through tv_quality_sd. The
    // first null breaks out of the block with id still holding that lookup's ID, which the code
    // after the block turns into the error message.
    missingId: {
      id = R.id.btn_enter_room;
      Button btnEnterRoom = rootView.findViewById(id);
      if (btnEnterRoom == null) {
        break missingId;
      }

      id = R.id.item_quality;
      RelativeLayout itemQuality = rootView.findViewById(id);
      if (itemQuality == null) {
        break missingId;
      }

      id = R.id.ll_quality_select;
      LinearLayout llQualitySelect = rootView.findViewById(id);
      if (llQualitySelect == null) {
        break missingId;
      }

      id = R.id.switch_audio;
      // findViewById casts its result to the declared type. A view that exists under switch_audio
      // but is not a SwitchCompat therefore raises ClassCastException here instead of taking the
      // missing-ID path.
      SwitchCompat switchAudio = rootView.findViewById(id);
      if (switchAudio == null) {
        break missingId;
      }

      id = R.id.switch_record;
      SwitchCompat switchRecord = rootView.findViewById(id);
      if (switchRecord == null) {
        break missingId;
      }

      id = R.id.switch_video;
      SwitchCompat switchVideo = rootView.findViewById(id);
      if (switchVideo == null) {
        break missingId;
      }

      id = R.id.tv_quality;
      TextView tvQuality = rootView.findViewById(id);
      if (tvQuality == null) {
        break missingId;
      }

      id = R.id.tv_quality_cancle;
      TextView tvQualityCancle = rootView.findViewById(id);
      if (tvQualityCancle == null) {
        break missingId;
      }

      id = R.id.tv_quality_hd;
      TextView tvQualityHd = rootView.findViewById(id);
      if (tvQualityHd == null) {
        break missingId;
      }

      id = R.id.tv_quality_ld;
      TextView tvQualityLd = rootView.findViewById(id);
      if (tvQualityLd == null) {
        break missingId;
      }

      id = R.id.tv_quality_sd;
      TextView tvQualitySd = rootView.findViewById(id);
      if (tvQualitySd == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException after all
      // eleven lookups have succeeded.
      return new ActivityEnterLiveBinding((RelativeLayout) rootView, btnEnterRoom, itemQuality,
          llQualitySelect, switchAudio, switchRecord, switchVideo, tvQuality, tvQualityCancle,
          tvQualityHd, tvQualityLd, tvQualitySd);
    }
    // Converts the id that failed into its package:type/entry name, so a missing tv_quality_hd is
    // reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
