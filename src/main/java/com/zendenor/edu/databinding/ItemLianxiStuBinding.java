/*
 * Binds the item_lianxi_stu layout. bind finds eleven views under a RelativeLayout root (an image
 * view, a LinearLayout, a nested RelativeLayout and eight text views) and stores them in final
 * public fields. inflate creates the tree and passes its root to bind. Lookups run in a fixed
 * order, and the first missing ID ends binding with an exception naming it, so a returned holder
 * always has every field set.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class ItemLianxiStuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llName;

  /**
   * A RelativeLayout found by ID inside the root, kept separate from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvCommitStatus;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvInspect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRiqi;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemLianxiStuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llName, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvCommitStatus, @NonNull TextView tvGrade, @NonNull TextView tvInspect,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvRiqi,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llName = llName;
    this.rlItem = rlItem;
    this.tvCommitStatus = tvCommitStatus;
    this.tvGrade = tvGrade;
    this.tvInspect = tvInspect;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvRiqi = tvRiqi;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLianxiStuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLianxiStuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept off so the call returns this layout's root, which bind needs. When
    // attachToParent is true, addView adds it and parent must be non-null.
    View root = inflater.inflate(R.layout.item_lianxi_stu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLianxiStuBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.rl_item;
      // The typed assignment throws ClassCastException if rl_item names a view that is not a
      // RelativeLayout.
      RelativeLayout rlItem = rootView.findViewById(id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_commit_status;
      TextView tvCommitStatus = rootView.findViewById(id);
      if (tvCommitStatus == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_inspect;
      TextView tvInspect = rootView.findViewById(id);
      if (tvInspect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_riqi;
      TextView tvRiqi = rootView.findViewById(id);
      if (tvRiqi == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root cast requires a RelativeLayout.
      return new ItemLianxiStuBinding((RelativeLayout) rootView, ivIcon, llName, rlItem,
          tvCommitStatus, tvGrade, tvInspect, tvName, tvNum, tvRiqi, tvTime, tvTitle);
    }
    // For example, with tv_riqi and tv_time both absent, the block exits at tv_riqi and only that
    // ID is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
