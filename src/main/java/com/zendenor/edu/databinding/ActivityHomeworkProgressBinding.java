/*
 * Binds the twenty views of the activity_homework_progress layout to final fields of one object.
 * Apart from standard widgets, these include a NavitationFollowScrollLayout and a
 * NoScrollViewPager. Both inflate overloads create the tree and pass its root to bind. bind checks
 * the ids one at a time in a fixed order and creates the object only when all of them are present,
 * so every field an instance holds refers to a real view under the RelativeLayout root.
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
import com.zendenor.edu.ui.view.NavitationFollowScrollLayout;
import com.zendenor.edu.ui.view.NoScrollViewPager;

public final class ActivityHomeworkProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the view with id bar. bind casts that view to NavitationFollowScrollLayout, so the
   * layout must declare that class or a subclass for that id.
   */
  @NonNull
  public final NavitationFollowScrollLayout bar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llCeping;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RelativeLayout rlHomework;

  @NonNull
  public final RelativeLayout rlNext;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCeping;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the view with id viewpager, cast to NoScrollViewPager.
   */
  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * Parameters arrive in the same order as the lookups in bind. Since many share the type
   * TextView, swapping two arguments would compile but bind the wrong views.
   */
  private ActivityHomeworkProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull NavitationFollowScrollLayout bar, @NonNull ImageView ivBack,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llCeping, @NonNull LinearLayout llName,
      @NonNull RelativeLayout rlHomework, @NonNull RelativeLayout rlNext,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvCeping, @NonNull TextView tvDelete,
      @NonNull TextView tvGrade, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvNum1, @NonNull TextView tvNum2, @NonNull TextView tvNum3,
      @NonNull TextView tvOk, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.bar = bar;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.llCeping = llCeping;
    this.llName = llName;
    this.rlHomework = rlHomework;
    this.rlNext = rlNext;
    this.rlTitle = rlTitle;
    this.tvCeping = tvCeping;
    this.tvDelete = tvDelete;
    this.tvGrade = tvGrade;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvOk = tvOk;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeworkProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeworkProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and the parent is used only for layout parameters.
    // Attaching happens below, and it requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_homework_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeworkProgressBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be named in the exception.
    int id;
    // Leaving this block by break skips the return, so control only reaches the error lines after
    // it when some id had no view.
    missingId: {
      id = R.id.bar;
      // The first lookup is for bar. If that id is absent, none of the other nineteen views is
      // searched for.
      NavitationFollowScrollLayout bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_ceping;
      LinearLayout llCeping = rootView.findViewById(id);
      if (llCeping == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.rl_homework;
      RelativeLayout rlHomework = rootView.findViewById(id);
      if (rlHomework == null) {
        break missingId;
      }

      id = R.id.rl_next;
      RelativeLayout rlNext = rootView.findViewById(id);
      if (rlNext == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_ceping;
      TextView tvCeping = rootView.findViewById(id);
      if (tvCeping == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // tv_num, tv_num1, tv_num2 and tv_num3 are checked in that order. When several are missing,
      // the earliest one is the one reported.
      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num1;
      TextView tvNum1 = rootView.findViewById(id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = rootView.findViewById(id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num3;
      TextView tvNum3 = rootView.findViewById(id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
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

      id = R.id.viewpager;
      NoScrollViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The cast requires the root to be a
      // RelativeLayout, otherwise it throws ClassCastException.
      return new ActivityHomeworkProgressBinding((RelativeLayout) rootView, bar, ivBack, ivIcon,
          llCeping, llName, rlHomework, rlNext, rlTitle, tvCeping, tvDelete, tvGrade, tvName, tvNum,
          tvNum1, tvNum2, tvNum3, tvOk, tvTime, tvTitle, viewpager);
    }
    // For example, with tv_ok missing but every earlier view present, id holds R.id.tv_ok here.
    // The text becomes "Missing required view with ID: " followed by a name of the form
    // package:id/tv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
