/*
 * Holds typed references to the views of the activity_create_class layout, whose root must be a
 * RelativeLayout. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or hand an already inflated root straight to bind. bind looks up ten
 * descendant views by ID and either returns a binding holding all of them or throws when any one
 * is absent. Every public field of a constructed instance is therefore non-null and fixed for its
 * lifetime.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class ActivityCreateClassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llClass;

  @NonNull
  public final RecyclerView recyclerview1;

  @NonNull
  public final RecyclerView recyclerview2;

  @NonNull
  public final RelativeLayout rlNext;

  @NonNull
  public final RelativeLayout rlSchool;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to obtain an instance is through bind, which has already null-checked
   * every argument.
   */
  private ActivityCreateClassBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llClass, @NonNull RecyclerView recyclerview1,
      @NonNull RecyclerView recyclerview2, @NonNull RelativeLayout rlNext,
      @NonNull RelativeLayout rlSchool, @NonNull RelativeLayout rlTitle, @NonNull TextView tvOk,
      @NonNull TextView tvSchool, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llClass = llClass;
    this.recyclerview1 = recyclerview1;
    this.recyclerview2 = recyclerview2;
    this.rlNext = rlNext;
    this.rlSchool = rlSchool;
    this.rlTitle = rlTitle;
    this.tvOk = tvOk;
    this.tvSchool = tvSchool;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the caller must place getRoot()
    // into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed but attach is always false, so the inflater can use parent to build the
    // root's layout params without adding it. Attachment happens only through the explicit addView
    // below, and parent must be non-null whenever attachToParent is true because addView is called
    // on it.
    View root = inflater.inflate(R.layout.activity_create_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateClassBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below, skipping the
    // return, while id still holds the ID being looked up. Lookups run in alphabetical order of ID
    // name, so if both rl_school and tv_ok were absent, the message would name rl_school.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_class;
      LinearLayout llClass = rootView.findViewById(id);
      if (llClass == null) {
        break missingId;
      }

      id = R.id.recyclerview1;
      RecyclerView recyclerview1 = rootView.findViewById(id);
      if (recyclerview1 == null) {
        break missingId;
      }

      id = R.id.recyclerview2;
      RecyclerView recyclerview2 = rootView.findViewById(id);
      if (recyclerview2 == null) {
        break missingId;
      }

      id = R.id.rl_next;
      RelativeLayout rlNext = rootView.findViewById(id);
      if (rlNext == null) {
        break missingId;
      }

      id = R.id.rl_school;
      RelativeLayout rlSchool = rootView.findViewById(id);
      if (rlSchool == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = rootView.findViewById(id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the passed root itself to be a RelativeLayout. Any other root type
      // throws ClassCastException here, even when all ten children were found.
      return new ActivityCreateClassBinding((RelativeLayout) rootView, ivBack, llClass,
          recyclerview1, recyclerview2, rlNext, rlSchool, rlTitle, tvOk, tvSchool, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, a
    // missing ll_class yields a message ending in id/ll_class instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
