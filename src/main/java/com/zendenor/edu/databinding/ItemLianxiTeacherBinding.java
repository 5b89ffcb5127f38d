/*
 * Gives typed, non-null access to the views of the item_lianxi_teacher layout, whose root is a
 * RelativeLayout. Either inflate overload inflates that layout and hands the result to bind, or
 * callers call bind directly on a view already inflated from it. bind looks up all twelve child
 * views by resource id in a fixed order and passes them with the root to the private constructor.
 * The first id that finds nothing ends the lookups and is named in a NullPointerException, so no
 * instance exists with a missing view.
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

public final class ItemLianxiTeacherBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout rather than
   * as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonDelete;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llName;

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

  private ItemLianxiTeacherBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonDelete, @NonNull ImageView ivIcon, @NonNull LinearLayout llName,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvCommitStatus, @NonNull TextView tvGrade,
      @NonNull TextView tvInspect, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvRiqi, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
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
  public static ItemLianxiTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLianxiTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give the root layout params suited to it.
    // attachToRoot stays false so that the inflated root, not the parent, is returned and handed
    // to bind.
    View root = inflater.inflate(R.layout.item_lianxi_teacher, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly. The one-argument inflate always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLianxiTeacherBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names exactly the view that was not
    // found.
    int id;
    // A null lookup breaks out of this labeled block and skips the constructor. For example, if
    // button_delete is found but iv_icon is not, id still equals R.id.iv_icon when the throw below
    // runs.
    missingId: {
      id = R.id.button_delete;
      Button buttonDelete = rootView.findViewById(id);
      if (buttonDelete == null) {
        break missingId;
      }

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

      // The cast requires the given view to be a RelativeLayout. Any other root type fails here
      // with a ClassCastException, even when every child id was found.
      return new ItemLianxiTeacherBinding((RelativeLayout) rootView, buttonDelete, ivIcon, llName,
          rlItem, tvCommitStatus, tvGrade, tvInspect, tvName, tvNum, tvRiqi, tvTime, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads as an
    // entry name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
