/*
 * Wraps the activity_live_subscribe layout so callers reach its 25 child views through typed
 * fields instead of repeated lookups. Both inflate overloads build the view tree from that layout
 * and hand its root to bind. bind looks up every required id in a fixed order, then either returns
 * a fully populated binding or throws naming the first absent id. All fields are final and
 * assigned once in the private constructor, so a binding refers to exactly one tree, and getRoot
 * gives back that tree's top view.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class ActivityLiveSubscribeBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot; bind obtains it by
   * casting the view it was given, so it is the same object the caller passed in.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etPrice2;

  @NonNull
  public final EditText etTeacher;

  @NonNull
  public final EditText etTip;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llTeacher;

  @NonNull
  public final RelativeLayout rlBottomMenu;

  @NonNull
  public final RelativeLayout rlGrade;

  @NonNull
  public final RelativeLayout rlKnow;

  @NonNull
  public final RelativeLayout rlSubject;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlTimeEnd;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvGradeTitle;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvKnowTitle;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvSubjectTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeEndTitle;

  @NonNull
  public final TextView tvTimeTitle;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * is non-null; the parameter order must match the call at the end of bind, since many parameters
   * share a type and a swap would compile but wire the wrong views.
   */
  private ActivityLiveSubscribeBinding(@NonNull RelativeLayout rootView, @NonNull EditText etDesc,
      @NonNull EditText etPrice, @NonNull EditText etPrice2, @NonNull EditText etTeacher,
      @NonNull EditText etTip, @NonNull EditText etTitle, @NonNull ImageView ivTop,
      @NonNull LinearLayout llTeacher, @NonNull RelativeLayout rlBottomMenu,
      @NonNull RelativeLayout rlGrade, @NonNull RelativeLayout rlKnow,
      @NonNull RelativeLayout rlSubject, @NonNull RelativeLayout rlTime,
      @NonNull RelativeLayout rlTimeEnd, @NonNull TextView tvGrade, @NonNull TextView tvGradeTitle,
      @NonNull TextView tvKnow, @NonNull TextView tvKnowTitle, @NonNull TextView tvNext,
      @NonNull TextView tvSubject, @NonNull TextView tvSubjectTitle, @NonNull TextView tvTime,
      @NonNull TextView tvTimeEnd, @NonNull TextView tvTimeEndTitle,
      @NonNull TextView tvTimeTitle) {
    this.rootView = rootView;
    this.etDesc = etDesc;
    this.etPrice = etPrice;
    this.etPrice2 = etPrice2;
    this.etTeacher = etTeacher;
    this.etTip = etTip;
    this.etTitle = etTitle;
    this.ivTop = ivTop;
    this.llTeacher = llTeacher;
    this.rlBottomMenu = rlBottomMenu;
    this.rlGrade = rlGrade;
    this.rlKnow = rlKnow;
    this.rlSubject = rlSubject;
    this.rlTime = rlTime;
    this.rlTimeEnd = rlTimeEnd;
    this.tvGrade = tvGrade;
    this.tvGradeTitle = tvGradeTitle;
    this.tvKnow = tvKnow;
    this.tvKnowTitle = tvKnowTitle;
    this.tvNext = tvNext;
    this.tvSubject = tvSubject;
    this.tvSubjectTitle = tvSubjectTitle;
    this.tvTime = tvTime;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeEndTitle = tvTimeEndTitle;
    this.tvTimeTitle = tvTimeTitle;
  }

  /**
   * Returns the RelativeLayout that was given to bind or produced by inflate, narrowed from View
   * so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no container to become layout
   * params, and the result is not attached anywhere until the caller adds getRoot itself.
   */
  @NonNull
  public static ActivityLiveSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static ActivityLiveSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent while leaving attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_live_subscribe, parent, false);
    // Attaching after inflation keeps root pointing at the layout's own top view, which bind
    // needs; inflating with attach set to true would return parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required id under rootView in a fixed sequence; the first null result stops the
   * search, so only the earliest absent view is reported even if several are missing, and rootView
   * must itself be a RelativeLayout since it is cast when the binding is built.
   */
  @NonNull
  public static ActivityLiveSubscribeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order of these steps fixes which id is reported: with both et_desc and et_price
      // absent, the break happens here at et_desc and et_price is never looked up.
      id = R.id.et_desc;
      EditText etDesc = rootView.findViewById(id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = rootView.findViewById(id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.et_price2;
      EditText etPrice2 = rootView.findViewById(id);
      if (etPrice2 == null) {
        break missingId;
      }

      id = R.id.et_teacher;
      EditText etTeacher = rootView.findViewById(id);
      if (etTeacher == null) {
        break missingId;
      }

      id = R.id.et_tip;
      EditText etTip = rootView.findViewById(id);
      if (etTip == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_teacher;
      LinearLayout llTeacher = rootView.findViewById(id);
      if (llTeacher == null) {
        break missingId;
      }

      id = R.id.rl_bottom_menu;
      RelativeLayout rlBottomMenu = rootView.findViewById(id);
      if (rlBottomMenu == null) {
        break missingId;
      }

      id = R.id.rl_grade;
      RelativeLayout rlGrade = rootView.findViewById(id);
      if (rlGrade == null) {
        break missingId;
      }

      id = R.id.rl_know;
      RelativeLayout rlKnow = rootView.findViewById(id);
      if (rlKnow == null) {
        break missingId;
      }

      id = R.id.rl_subject;
      RelativeLayout rlSubject = rootView.findViewById(id);
      if (rlSubject == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = rootView.findViewById(id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rl_time_end;
      RelativeLayout rlTimeEnd = rootView.findViewById(id);
      if (rlTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_grade_title;
      TextView tvGradeTitle = rootView.findViewById(id);
      if (tvGradeTitle == null) {
        break missingId;
      }

      id = R.id.tv_know;
      TextView tvKnow = rootView.findViewById(id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_know_title;
      TextView tvKnowTitle = rootView.findViewById(id);
      if (tvKnowTitle == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_subject_title;
      TextView tvSubjectTitle = rootView.findViewById(id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      TextView tvTimeEnd = rootView.findViewById(id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_time_end_title;
      TextView tvTimeEndTitle = rootView.findViewById(id);
      if (tvTimeEndTitle == null) {
        break missingId;
      }

      id = R.id.tv_time_title;
      TextView tvTimeTitle = rootView.findViewById(id);
      if (tvTimeTitle == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned views, so the constructor receives no nulls; the
      // cast throws ClassCastException if the top of the layout is not a RelativeLayout.
      return new ActivityLiveSubscribeBinding((RelativeLayout) rootView, etDesc, etPrice, etPrice2,
          etTeacher, etTip, etTitle, ivTop, llTeacher, rlBottomMenu, rlGrade, rlKnow, rlSubject,
          rlTime, rlTimeEnd, tvGrade, tvGradeTitle, tvKnow, tvKnowTitle, tvNext, tvSubject,
          tvSubjectTitle, tvTime, tvTimeEnd, tvTimeEndTitle, tvTimeTitle);
    }
    // Turns the numeric id into its package:type/entry resource name, so when tv_next is the first
    // view not found the message ends in id/tv_next rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is created on this path, so callers see either a complete binding or this
    // exception, never one with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
