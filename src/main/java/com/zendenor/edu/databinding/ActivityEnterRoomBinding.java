/*
 * Holds typed references to the nine views of the activity_enter_room layout, whose root must be a
 * LinearLayout. One of these views is a ClearableEditTextWithIcon from a separate UI library, and
 * the rest are platform widgets. Both inflate overloads end in bind, which looks up every view by
 * ID and returns a fully populated binding or throws naming the first absent ID. Because the
 * constructor is private and only bind calls it, no public field is null.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;
import com.netease.nim.uikit.common.ui.widget.ClearableEditTextWithIcon;

public final class ActivityEnterRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEnterRoom;

  @NonNull
  public final ClearableEditTextWithIcon editRoomAddress;

  /**
   * Typed as plain View, so any view class placed under hint_line_address satisfies bind; the same
   * holds for hintLineRoom.
   */
  @NonNull
  public final View hintLineAddress;

  @NonNull
  public final View hintLineRoom;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final RelativeLayout selectLayoutAddress;

  @NonNull
  public final RelativeLayout selectLayoutRoom;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvRoom;

  /**
   * Only bind calls this, after confirming every view exists.
   */
  private ActivityEnterRoomBinding(@NonNull LinearLayout rootView, @NonNull Button btnEnterRoom,
      @NonNull ClearableEditTextWithIcon editRoomAddress, @NonNull View hintLineAddress,
      @NonNull View hintLineRoom, @NonNull ImageView ivScan,
      @NonNull RelativeLayout selectLayoutAddress, @NonNull RelativeLayout selectLayoutRoom,
      @NonNull TextView tvAddress, @NonNull TextView tvRoom) {
    this.rootView = rootView;
    this.btnEnterRoom = btnEnterRoom;
    this.editRoomAddress = editRoomAddress;
    this.hintLineAddress = hintLineAddress;
    this.hintLineRoom = hintLineRoom;
    this.ivScan = ivScan;
    this.selectLayoutAddress = selectLayoutAddress;
    this.selectLayoutRoom = selectLayoutRoom;
    this.tvAddress = tvAddress;
    this.tvRoom = tvRoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs inflation here, because attach is always false; the explicit addView
    // below performs the attachment. That call needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_enter_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterRoomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups proceed alphabetically by ID name. The first null breaks out with id left at the
    // missing ID, skipping the return below, so exactly one ID is reported even if several views
    // are absent.
    missingId: {
      id = R.id.btn_enter_room;
      Button btnEnterRoom = rootView.findViewById(id);
      if (btnEnterRoom == null) {
        break missingId;
      }

      id = R.id.edit_room_address;
      // The result is cast to ClearableEditTextWithIcon, so a view of another class under
      // edit_room_address throws ClassCastException rather than being treated as missing.
      ClearableEditTextWithIcon editRoomAddress = rootView.findViewById(id);
      if (editRoomAddress == null) {
        break missingId;
      }

      id = R.id.hint_line_address;
      View hintLineAddress = rootView.findViewById(id);
      if (hintLineAddress == null) {
        break missingId;
      }

      id = R.id.hint_line_room;
      View hintLineRoom = rootView.findViewById(id);
      if (hintLineRoom == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.select_layout_address;
      RelativeLayout selectLayoutAddress = rootView.findViewById(id);
      if (selectLayoutAddress == null) {
        break missingId;
      }

      id = R.id.select_layout_room;
      RelativeLayout selectLayoutRoom = rootView.findViewById(id);
      if (selectLayoutRoom == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_room;
      TextView tvRoom = rootView.findViewById(id);
      if (tvRoom == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; a different root type throws here even when every
      // child was found.
      return new ActivityEnterRoomBinding((LinearLayout) rootView, btnEnterRoom, editRoomAddress,
          hintLineAddress, hintLineRoom, ivScan, selectLayoutAddress, selectLayoutRoom, tvAddress,
          tvRoom);
    }
    // Looks up the resource name of the id that failed, so the message reads like id/tv_room
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
