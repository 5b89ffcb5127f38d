/*
 * Binds the views of the activity_join_class layout to typed final fields so callers can reach
 * them without their own lookups. The inflate overloads inflate the layout and pass the root to
 * bind. bind looks up eleven required children by id in a fixed order and throws if any is absent,
 * so every instance holds a complete, non-null set of views. getRoot returns the root that bind
 * received.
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

/**
 * Holds only view references, and none is ever null because only bind creates instances, after all
 * of its checks have passed.
 */
public final class ActivityJoinClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSelectStudent;

  @NonNull
  public final ImageView ivSelectTeacher;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final RelativeLayout rlStudent;

  @NonNull
  public final RelativeLayout rlTeacher;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only path to an instance; it stores the references it is given and
   * checks nothing itself.
   */
  private ActivityJoinClassBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etName, @NonNull ImageView ivBack, @NonNull ImageView ivSelectStudent,
      @NonNull ImageView ivSelectTeacher, @NonNull LinearLayout llInput,
      @NonNull RelativeLayout rlStudent, @NonNull RelativeLayout rlTeacher,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvNext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etName = etName;
    this.ivBack = ivBack;
    this.ivSelectStudent = ivSelectStudent;
    this.ivSelectTeacher = ivSelectTeacher;
    this.llInput = llInput;
    this.rlStudent = rlStudent;
    this.rlTeacher = rlTeacher;
    this.rlTitle = rlTitle;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the returned root has no container layout
   * parameters until the caller places it.
   */
  @NonNull
  public static ActivityJoinClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root itself, which bind needs; the
    // parent, if any, is used only to build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_join_class, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout; another root class gets through every lookup
   * and then fails with ClassCastException when the object is built.
   */
  @NonNull
  public static ActivityJoinClassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Only the first missing view is reported. If iv_select_student is absent, et_code, et_name
    // and iv_back pass, id is set to R.id.iv_select_student, and the break skips every later
    // lookup.
    missingId: {
      id = R.id.et_code;
      // If two views share the et_code id, the first one that findViewById meets in the tree is
      // the one bound.
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_select_student;
      ImageView ivSelectStudent = rootView.findViewById(id);
      if (ivSelectStudent == null) {
        break missingId;
      }

      id = R.id.iv_select_teacher;
      ImageView ivSelectTeacher = rootView.findViewById(id);
      if (ivSelectTeacher == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.rl_student;
      RelativeLayout rlStudent = rootView.findViewById(id);
      if (rlStudent == null) {
        break missingId;
      }

      id = R.id.rl_teacher;
      RelativeLayout rlTeacher = rootView.findViewById(id);
      if (rlTeacher == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityJoinClassBinding((LinearLayout) rootView, etCode, etName, ivBack,
          ivSelectStudent, ivSelectTeacher, llInput, rlStudent, rlTeacher, rlTitle, tvNext,
          tvTitle);
    }
    // getResourceName turns the id left by the failed step into package:type/name form, so the
    // message names the layout id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
