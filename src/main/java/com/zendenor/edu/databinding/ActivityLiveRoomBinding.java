/*
 * Inflates or wraps the live-room layout, a RelativeLayout holding frame containers for the chat
 * room, main content and room info. It also holds three sub-layouts that are wrapped in their own
 * binding types. bind resolves the frames directly and passes each sub-layout's view to that
 * type's bind, so one call yields a tree of bindings. A missing view among those looked up here
 * ends in a NullPointerException naming it.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class ActivityLiveRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout layoutChatRoom;

  /**
   * Refers to the same object as rootView, since the root itself carries this role rather than a
   * child.
   */
  @NonNull
  public final RelativeLayout layoutLiveRoot;

  @NonNull
  public final FrameLayout layoutMainContent;

  @NonNull
  public final FrameLayout layoutRoomInfo;

  /**
   * The three sub-layout fields hold binding objects rather than views; their child views are
   * reached through those objects.
   */
  @NonNull
  public final LayoutLiveFinishedBinding llLiveFinish;

  @NonNull
  public final LayoutMemberOperateBinding rlMemberOperate;

  @NonNull
  public final LayoutZhuboOperateBinding rlZhuboOperate;

  private ActivityLiveRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout layoutChatRoom, @NonNull RelativeLayout layoutLiveRoot,
      @NonNull FrameLayout layoutMainContent, @NonNull FrameLayout layoutRoomInfo,
      @NonNull LayoutLiveFinishedBinding llLiveFinish,
      @NonNull LayoutMemberOperateBinding rlMemberOperate,
      @NonNull LayoutZhuboOperateBinding rlZhuboOperate) {
    this.rootView = rootView;
    this.layoutChatRoom = layoutChatRoom;
    this.layoutLiveRoot = layoutLiveRoot;
    this.layoutMainContent = layoutMainContent;
    this.layoutRoomInfo = layoutRoomInfo;
    this.llLiveFinish = llLiveFinish;
    this.rlMemberOperate = rlMemberOperate;
    this.rlZhuboOperate = rlZhuboOperate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout params from the parent apply; addView below
    // attaches only on request.
    View root = inflater.inflate(R.layout.activity_live_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block collects every failed lookup into one throw after it, with id naming the
    // view that was not found.
    missingId: {
      id = R.id.layout_chat_room;
      FrameLayout layoutChatRoom = rootView.findViewById(id);
      if (layoutChatRoom == null) {
        break missingId;
      }

      // No lookup happens here: the root is reused as this field, so id is not updated and cannot
      // be reported for it.
      RelativeLayout layoutLiveRoot = (RelativeLayout) rootView;

      id = R.id.layout_main_content;
      FrameLayout layoutMainContent = rootView.findViewById(id);
      if (layoutMainContent == null) {
        break missingId;
      }

      id = R.id.layout_room_info;
      FrameLayout layoutRoomInfo = rootView.findViewById(id);
      if (layoutRoomInfo == null) {
        break missingId;
      }

      id = R.id.ll_live_finish;
      // Typed only as View because its children are resolved by LayoutLiveFinishedBinding rather
      // than here.
      View llLiveFinish = rootView.findViewById(id);
      if (llLiveFinish == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind always receives a found view; any
      // failure inside it comes from that type's own code, not from the labeled block here.
      LayoutLiveFinishedBinding binding_llLiveFinish = LayoutLiveFinishedBinding.bind(llLiveFinish);

      id = R.id.rl_member_operate;
      View rlMemberOperate = rootView.findViewById(id);
      if (rlMemberOperate == null) {
        break missingId;
      }
      LayoutMemberOperateBinding binding_rlMemberOperate = LayoutMemberOperateBinding.bind(rlMemberOperate);

      id = R.id.rl_zhubo_operate;
      View rlZhuboOperate = rootView.findViewById(id);
      if (rlZhuboOperate == null) {
        break missingId;
      }
      LayoutZhuboOperateBinding binding_rlZhuboOperate = LayoutZhuboOperateBinding.bind(rlZhuboOperate);

      // The root is cast twice to RelativeLayout, once above for layoutLiveRoot and once here, and
      // both casts refer to the same object.
      return new ActivityLiveRoomBinding((RelativeLayout) rootView, layoutChatRoom, layoutLiveRoot,
          layoutMainContent, layoutRoomInfo, binding_llLiveFinish, binding_rlMemberOperate,
          binding_rlZhuboOperate);
    }
    // The reported name covers only ids looked up in this method; views inside the three
    // sub-layouts are checked by their own binding types.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
