/*
 * Gives typed access to the four required child views of the layout_live_finished tree, whose root
 * is a LinearLayout: a Button, a CircleImageView and two TextViews. inflate builds the tree and
 * passes it to bind, which finds each view once; a missing one ends in an exception naming its id.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;
import com.zendenor.edu.live.nim.widget.CircleImageView;

public final class LayoutLiveFinishedBinding implements ViewBinding {
  /**
   * Unlike the room and bottom-bar bindings, this root is a LinearLayout, and the cast in bind
   * requires that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFinishBack;

  @NonNull
  public final CircleImageView ivOperate;

  @NonNull
  public final TextView tvFinishTip;

  @NonNull
  public final TextView tvOperateName;

  /**
   * Private; only bind calls it, with every view already found.
   */
  private LayoutLiveFinishedBinding(@NonNull LinearLayout rootView, @NonNull Button btnFinishBack,
      @NonNull CircleImageView ivOperate, @NonNull TextView tvFinishTip,
      @NonNull TextView tvOperateName) {
    this.rootView = rootView;
    this.btnFinishBack = btnFinishBack;
    this.ivOperate = ivOperate;
    this.tvFinishTip = tvFinishTip;
    this.tvOperateName = tvOperateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; addView attaches, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_live_finished, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveFinishedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup exits with id still set, so only the first missing view in this order
    // is named.
    missingId: {
      id = R.id.btn_finish_back;
      Button btnFinishBack = rootView.findViewById(id);
      if (btnFinishBack == null) {
        break missingId;
      }

      id = R.id.iv_operate;
      CircleImageView ivOperate = rootView.findViewById(id);
      if (ivOperate == null) {
        break missingId;
      }

      id = R.id.tv_finish_tip;
      TextView tvFinishTip = rootView.findViewById(id);
      if (tvFinishTip == null) {
        break missingId;
      }

      id = R.id.tv_operate_name;
      TextView tvOperateName = rootView.findViewById(id);
      if (tvOperateName == null) {
        break missingId;
      }

      return new LayoutLiveFinishedBinding((LinearLayout) rootView, btnFinishBack, ivOperate,
          tvFinishTip, tvOperateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
