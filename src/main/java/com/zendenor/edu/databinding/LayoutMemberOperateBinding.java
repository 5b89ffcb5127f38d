/*
 * Gives typed access to the layout_member_operate tree: two Buttons, a CircleImageView and a
 * TextView found by id, plus the root RelativeLayout exposed a second time as rlMemberOperate.
 * inflate builds the tree and passes it to bind; a missing view ends binding with an exception
 * naming its id.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;
import com.zendenor.edu.live.nim.widget.CircleImageView;

public final class LayoutMemberOperateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnKick;

  @NonNull
  public final Button btnMute;

  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * Holds the same object as rootView, since bind takes it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final RelativeLayout rlMemberOperate;

  @NonNull
  public final TextView tvNickName;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private LayoutMemberOperateBinding(@NonNull RelativeLayout rootView, @NonNull Button btnKick,
      @NonNull Button btnMute, @NonNull CircleImageView ivAvatar,
      @NonNull RelativeLayout rlMemberOperate, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.btnKick = btnKick;
    this.btnMute = btnMute;
    this.ivAvatar = ivAvatar;
    this.rlMemberOperate = rlMemberOperate;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMemberOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMemberOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; addView attaches, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_member_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMemberOperateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_kick;
      Button btnKick = rootView.findViewById(id);
      if (btnKick == null) {
        break missingId;
      }

      id = R.id.btn_mute;
      Button btnMute = rootView.findViewById(id);
      if (btnMute == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      // No lookup here and id is not updated: this view is the root itself, so a root of another
      // type fails this cast with ClassCastException before tv_nick_name is checked.
      RelativeLayout rlMemberOperate = (RelativeLayout) rootView;

      id = R.id.tv_nick_name;
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      return new LayoutMemberOperateBinding((RelativeLayout) rootView, btnKick, btnMute, ivAvatar,
          rlMemberOperate, tvNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
