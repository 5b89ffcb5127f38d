/*
 * Gives typed access to the seven required child views of the layout_live_audience_room_info tree:
 * one CircleImageView, four TextViews, a RelativeLayout and a RecyclerView. inflate builds the
 * tree and passes it to bind; bind can also be called on a tree the caller already holds. Each
 * view is resolved once and kept in a final field, and a missing one stops binding with an
 * exception naming its id.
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
import com.zendenor.edu.live.nim.widget.CircleImageView;

public final class LayoutLiveAudienceRoomInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the project's CircleImageView, so the view under master_head must be of that class or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView masterHead;

  @NonNull
  public final TextView masterName;

  @NonNull
  public final TextView onlineCountText;

  @NonNull
  public final TextView roomIdTip;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final RelativeLayout roomOwnerLayout;

  @NonNull
  public final RecyclerView rvRoomMember;

  /**
   * Private; instances come only from bind, after every view has been found.
   */
  private LayoutLiveAudienceRoomInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView masterHead, @NonNull TextView masterName,
      @NonNull TextView onlineCountText, @NonNull TextView roomIdTip, @NonNull TextView roomName,
      @NonNull RelativeLayout roomOwnerLayout, @NonNull RecyclerView rvRoomMember) {
    this.rootView = rootView;
    this.masterHead = masterHead;
    this.masterName = masterName;
    this.onlineCountText = onlineCountText;
    this.roomIdTip = roomIdTip;
    this.roomName = roomName;
    this.roomOwnerLayout = roomOwnerLayout;
    this.rvRoomMember = rvRoomMember;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveAudienceRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveAudienceRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, so parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_live_audience_room_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveAudienceRoomInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id holding that view's id; if room_id_tip and
    // rv_room_member are both absent, only room_id_tip is reported because it is looked up first.
    missingId: {
      id = R.id.master_head;
      CircleImageView masterHead = rootView.findViewById(id);
      if (masterHead == null) {
        break missingId;
      }

      id = R.id.master_name;
      TextView masterName = rootView.findViewById(id);
      if (masterName == null) {
        break missingId;
      }

      id = R.id.online_count_text;
      TextView onlineCountText = rootView.findViewById(id);
      if (onlineCountText == null) {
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

      id = R.id.room_owner_layout;
      RelativeLayout roomOwnerLayout = rootView.findViewById(id);
      if (roomOwnerLayout == null) {
        break missingId;
      }

      id = R.id.rv_room_member;
      RecyclerView rvRoomMember = rootView.findViewById(id);
      if (rvRoomMember == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, after all
      // lookups have succeeded.
      return new LayoutLiveAudienceRoomInfoBinding((RelativeLayout) rootView, masterHead,
          masterName, onlineCountText, roomIdTip, roomName, roomOwnerLayout, rvRoomMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
