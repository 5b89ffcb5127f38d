/*
 * Inflates or wraps the second live-subscription form and exposes its seventeen children as typed
 * fields. These are five text inputs, a top image, a teacher row, a list, three clickable rows or
 * menus, and six labels. bind looks them up one by one in the order the fields are declared. The
 * first one not found stops the process and is named in the thrown exception, and the views
 * already found are discarded. Once built, the object only holds references; it attaches no
 * listeners or adapters of its own.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class ActivityLiveSubscribe2Binding implements ViewBinding {
  /**
   * Top element of the form; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The five EditText fields are the form's free-text inputs; this class reads nothing from them.
   */
  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etPrice;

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

  /**
   * Found but left without an adapter or layout manager, so the caller must set both before it
   * shows items.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlBottomMenu;

  /**
   * Paired with the grade and subject labels below; this class sets up no link between a row and
   * its label.
   */
  @NonNull
  public final RelativeLayout rlGrade;

  @NonNull
  public final RelativeLayout rlSubject;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvGradeTitle;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvSubjectTitle;

  /**
   * Private so instances come only from bind, which guarantees that every argument is a view
   * actually found under the root.
   */
  private ActivityLiveSubscribe2Binding(@NonNull RelativeLayout rootView, @NonNull EditText etDesc,
      @NonNull EditText etPrice, @NonNull EditText etTeacher, @NonNull EditText etTip,
      @NonNull EditText etTitle, @NonNull ImageView ivTop, @NonNull LinearLayout llTeacher,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rlBottomMenu,
      @NonNull RelativeLayout rlGrade, @NonNull RelativeLayout rlSubject, @NonNull TextView tvAdd,
      @NonNull TextView tvGrade, @NonNull TextView tvGradeTitle, @NonNull TextView tvNext,
      @NonNull TextView tvSubject, @NonNull TextView tvSubjectTitle) {
    this.rootView = rootView;
    this.etDesc = etDesc;
    this.etPrice = etPrice;
    this.etTeacher = etTeacher;
    this.etTip = etTip;
    this.etTitle = etTitle;
    this.ivTop = ivTop;
    this.llTeacher = llTeacher;
    this.recyclerview = recyclerview;
    this.rlBottomMenu = rlBottomMenu;
    this.rlGrade = rlGrade;
    this.rlSubject = rlSubject;
    this.tvAdd = tvAdd;
    this.tvGrade = tvGrade;
    this.tvGradeTitle = tvGradeTitle;
    this.tvNext = tvNext;
    this.tvSubject = tvSubject;
    this.tvSubjectTitle = tvSubjectTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveSubscribe2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the root is not attached anywhere and gets no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveSubscribe2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root's layout params can be generated, while false stops the
    // inflater from attaching; attaching is handled just below.
    View root = inflater.inflate(R.layout.activity_live_subscribe2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveSubscribe2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // With seventeen lookups, a layout missing both tv_next and tv_subject reports only tv_next,
    // because tv_subject is never reached.
    missingId: {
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

      // The id and field share the name recyclerview, so a missing list is reported as
      // ":id/recyclerview".
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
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

      id = R.id.rl_subject;
      RelativeLayout rlSubject = rootView.findViewById(id);
      if (rlSubject == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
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

      // Reached only after all seventeen lookups return non-null; the cast requires the layout's
      // top element to be a RelativeLayout.
      return new ActivityLiveSubscribe2Binding((RelativeLayout) rootView, etDesc, etPrice,
          etTeacher, etTip, etTitle, ivTop, llTeacher, recyclerview, rlBottomMenu, rlGrade,
          rlSubject, tvAdd, tvGrade, tvGradeTitle, tvNext, tvSubject, tvSubjectTitle);
    }
    // id still holds the last id tried, which is the missing one. getResourceName turns it into a
    // package:type/entry string such as one ending in ":id/tv_grade" for the grade label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
