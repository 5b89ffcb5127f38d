/*
 * Holds typed references to the thirteen required views of the item_my_class layout, under a
 * LinearLayout root. The two inflate overloads inflate the layout and pass its root to bind; bind
 * can also be called on a view inflated elsewhere. bind queries each id in declaration order,
 * stores the found views in local variables, and passes them to the private constructor in the
 * same order as the fields. The first missing id stops the process and is reported through a
 * NullPointerException with its resource name. This root is a LinearLayout, unlike the
 * RelativeLayout roots of the sibling item bindings.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class ItemMyClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCodeStu;

  @NonNull
  public final LinearLayout llCodeTeacher;

  @NonNull
  public final TextView tvCodeStu;

  @NonNull
  public final TextView tvCodeTeacher;

  @NonNull
  public final TextView tvCopyCodeStu;

  @NonNull
  public final TextView tvCopyCodeTeacher;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSchool;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View view;

  private ItemMyClassBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCodeStu,
      @NonNull LinearLayout llCodeTeacher, @NonNull TextView tvCodeStu,
      @NonNull TextView tvCodeTeacher, @NonNull TextView tvCopyCodeStu,
      @NonNull TextView tvCopyCodeTeacher, @NonNull TextView tvDelete, @NonNull TextView tvEdit,
      @NonNull TextView tvGrade, @NonNull TextView tvInvite, @NonNull TextView tvNum,
      @NonNull TextView tvSchool, @NonNull View view) {
    this.rootView = rootView;
    this.llCodeStu = llCodeStu;
    this.llCodeTeacher = llCodeTeacher;
    this.tvCodeStu = tvCodeStu;
    this.tvCodeTeacher = tvCodeTeacher;
    this.tvCopyCodeStu = tvCopyCodeStu;
    this.tvCopyCodeTeacher = tvCopyCodeTeacher;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvGrade = tvGrade;
    this.tvInvite = tvInvite;
    this.tvNum = tvNum;
    this.tvSchool = tvSchool;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root received by bind, which is the same object the inflate
    // overloads produced.
    return rootView;
  }

  @NonNull
  public static ItemMyClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout params even when it is not attached.
    View root = inflater.inflate(R.layout.item_my_class, parent, false);
    // Attaching requires a non-null parent; with the one-argument inflate this branch is never
    // taken.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyClassBinding bind(@NonNull View rootView) {
    int id;
    // Each of the thirteen lookups follows one pattern: set id, find, break on null. Adding a view
    // to the layout means adding a block here, a constructor parameter and a field, all in the
    // same order.
    missingId: {
      id = R.id.ll_code_stu;
      LinearLayout llCodeStu = rootView.findViewById(id);
      if (llCodeStu == null) {
        break missingId;
      }

      id = R.id.ll_code_teacher;
      LinearLayout llCodeTeacher = rootView.findViewById(id);
      if (llCodeTeacher == null) {
        break missingId;
      }

      id = R.id.tv_code_stu;
      TextView tvCodeStu = rootView.findViewById(id);
      if (tvCodeStu == null) {
        break missingId;
      }

      id = R.id.tv_code_teacher;
      TextView tvCodeTeacher = rootView.findViewById(id);
      if (tvCodeTeacher == null) {
        break missingId;
      }

      id = R.id.tv_copy_code_stu;
      TextView tvCopyCodeStu = rootView.findViewById(id);
      if (tvCopyCodeStu == null) {
        break missingId;
      }

      id = R.id.tv_copy_code_teacher;
      TextView tvCopyCodeTeacher = rootView.findViewById(id);
      if (tvCopyCodeTeacher == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      // The final lookup; if only this view is absent, the message names the view id after the
      // other twelve were found.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The argument order here must match the constructor's parameter order. Views of the same
      // type, such as the TextViews, would otherwise be silently swapped.
      return new ItemMyClassBinding((LinearLayout) rootView, llCodeStu, llCodeTeacher, tvCodeStu,
          tvCodeTeacher, tvCopyCodeStu, tvCopyCodeTeacher, tvDelete, tvEdit, tvGrade, tvInvite,
          tvNum, tvSchool, view);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
