/*
 * Builds a typed holder for the layout_zhubo_operate panel: a follow button, a CircleImageView and
 * a name text under a RelativeLayout root. inflate creates the tree and bind resolves the three
 * children by id before calling the private constructor. rlMemberOperate is not looked up at all;
 * it is the root view itself, so it and getRoot always return the same object.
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

public final class LayoutZhuboOperateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final CircleImageView ivZhuboAvatar;

  @NonNull
  public final RelativeLayout rlMemberOperate;

  @NonNull
  public final TextView tvZhuboName;

  private LayoutZhuboOperateBinding(@NonNull RelativeLayout rootView, @NonNull Button btnFollow,
      @NonNull CircleImageView ivZhuboAvatar, @NonNull RelativeLayout rlMemberOperate,
      @NonNull TextView tvZhuboName) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.ivZhuboAvatar = ivZhuboAvatar;
    this.rlMemberOperate = rlMemberOperate;
    this.tvZhuboName = tvZhuboName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZhuboOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not generated from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZhuboOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params here, and attaching is done separately below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_zhubo_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZhuboOperateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.btn_follow;
      // findViewById searches the root and all its descendants depth first, so a view with this id
      // anywhere in the tree matches, not only a direct child.
      Button btnFollow = rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.iv_zhubo_avatar;
      CircleImageView ivZhuboAvatar = rootView.findViewById(id);
      if (ivZhuboAvatar == null) {
        break missingId;
      }

      // This field takes the root itself rather than a looked-up child, so it can never trigger
      // the break; a root of another type throws ClassCastException instead.
      RelativeLayout rlMemberOperate = (RelativeLayout) rootView;

      id = R.id.tv_zhubo_name;
      TextView tvZhuboName = rootView.findViewById(id);
      if (tvZhuboName == null) {
        break missingId;
      }

      return new LayoutZhuboOperateBinding((RelativeLayout) rootView, btnFollow, ivZhuboAvatar,
          rlMemberOperate, tvZhuboName);
    }
    // The id still holds the first lookup that came back null, in the order above, so a layout
    // without the name text reports the tv_zhubo_name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
