/*
 * Gives typed access to the five required child views of the layout_live_captrue_room_info tree:
 * three TextViews, a RelativeLayout and a RecyclerView. inflate builds the tree and hands it to
 * bind; bind resolves each view once, and a missing one ends in an exception naming its id.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class LayoutLiveCaptrueRoomInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView onlineCountText;

  @NonNull
  public final RelativeLayout rlRoomId;

  @NonNull
  public final TextView roomIdTip;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final RecyclerView rvRoomMember;

  /**
   * Private; only bind constructs it, after all lookups succeed.
   */
  private LayoutLiveCaptrueRoomInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView onlineCountText, @NonNull RelativeLayout rlRoomId,
      @NonNull TextView roomIdTip, @NonNull TextView roomName,
      @NonNull RecyclerView rvRoomMember) {
    this.rootView = rootView;
    this.onlineCountText = onlineCountText;
    this.rlRoomId = rlRoomId;
    this.roomIdTip = roomIdTip;
    this.roomName = roomName;
    this.rvRoomMember = rvRoomMember;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveCaptrueRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveCaptrueRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attaching goes through addView, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_live_captrue_room_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveCaptrueRoomInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first missing view breaks out with its id kept; for example, with rl_room_id absent,
    // only online_count_text has been found and the message names rl_room_id.
    missingId: {
      id = R.id.online_count_text;
      TextView onlineCountText = rootView.findViewById(id);
      if (onlineCountText == null) {
        break missingId;
      }

      id = R.id.rl_room_id;
      RelativeLayout rlRoomId = rootView.findViewById(id);
      if (rlRoomId == null) {
        break missingId;
      }

      id = R.id.room_id_tip;
      TextView roomIdTip = rootView.findViewById(id);
      if (roomIdTip == null) {
        break missingId;
      }

      id = R.id.room_name;
      TextView roomName = rootView.findViewById(id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.rv_room_member;
      RecyclerView rvRoomMember = rootView.findViewById(id);
      if (rvRoomMember == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and runs only once every lookup has passed.
      return new LayoutLiveCaptrueRoomInfoBinding((RelativeLayout) rootView, onlineCountText,
          rlRoomId, roomIdTip, roomName, rvRoomMember);
    }
    // Resolves the failing id to its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
