/*
 * Binds the fourteen views of the activity_homework_detail layout to final fields of one object.
 * The object is built by bind, which receives the tree either from one of the inflate overloads or
 * from a caller that inflated it elsewhere. Lookups run in a fixed order and stop at the first id
 * that is absent, which is then reported by name in a NullPointerException. getRoot hands the
 * RelativeLayout root back for placing on screen.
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

/**
 * Instances come only from bind because the constructor is private. The object holds references to
 * views already in the tree and does not create or copy any.
 */
public final class ActivityHomeworkDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llStuName;

  @NonNull
  public final RecyclerView recyclerview1;

  @NonNull
  public final RecyclerView recyclerview2;

  @NonNull
  public final RecyclerView recyclerview3;

  @NonNull
  public final RecyclerView recyclerview4;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvHomeworkAnswer;

  @NonNull
  public final TextView tvHomeworkContent;

  @NonNull
  public final TextView tvStuName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvWorkRequest;

  /**
   * Stores what bind found without checking anything itself. It relies on bind having rejected
   * every null before the call.
   */
  private ActivityHomeworkDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llStuName, @NonNull RecyclerView recyclerview1,
      @NonNull RecyclerView recyclerview2, @NonNull RecyclerView recyclerview3,
      @NonNull RecyclerView recyclerview4, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvHomeworkAnswer, @NonNull TextView tvHomeworkContent,
      @NonNull TextView tvStuName, @NonNull TextView tvTitle, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvWorkRequest) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llStuName = llStuName;
    this.recyclerview1 = recyclerview1;
    this.recyclerview2 = recyclerview2;
    this.recyclerview3 = recyclerview3;
    this.recyclerview4 = recyclerview4;
    this.rlTitle = rlTitle;
    this.tvHomeworkAnswer = tvHomeworkAnswer;
    this.tvHomeworkContent = tvHomeworkContent;
    this.tvStuName = tvStuName;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvWorkRequest = tvWorkRequest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeworkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The new root therefore gets no layout parameters from a
    // container and stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeworkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_homework_detail, parent, false);
    if (attachToParent) {
      // This runs before bind. If a lookup then fails, the exception is thrown with the new view
      // already added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeworkDetailBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be named in the exception.
    int id;
    // Lookups go in the order the ids are listed, so if several views are missing, the one that
    // comes first in this sequence is the one named.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The found view is assigned to a LinearLayout variable, so ll_stu_name must be a
      // LinearLayout or a subclass; any other view type throws ClassCastException here.
      id = R.id.ll_stu_name;
      LinearLayout llStuName = rootView.findViewById(id);
      if (llStuName == null) {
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

      id = R.id.recyclerview3;
      RecyclerView recyclerview3 = rootView.findViewById(id);
      if (recyclerview3 == null) {
        break missingId;
      }

      id = R.id.recyclerview4;
      RecyclerView recyclerview4 = rootView.findViewById(id);
      if (recyclerview4 == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_homework_answer;
      TextView tvHomeworkAnswer = rootView.findViewById(id);
      if (tvHomeworkAnswer == null) {
        break missingId;
      }

      id = R.id.tv_homework_content;
      TextView tvHomeworkContent = rootView.findViewById(id);
      if (tvHomeworkContent == null) {
        break missingId;
      }

      id = R.id.tv_stu_name;
      TextView tvStuName = rootView.findViewById(id);
      if (tvStuName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_work_request;
      TextView tvWorkRequest = rootView.findViewById(id);
      if (tvWorkRequest == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups return views. Casting the root requires the
      // layout's outer element to be a RelativeLayout.
      return new ActivityHomeworkDetailBinding((RelativeLayout) rootView, ivBack, llStuName,
          recyclerview1, recyclerview2, recyclerview3, recyclerview4, rlTitle, tvHomeworkAnswer,
          tvHomeworkContent, tvStuName, tvTitle, tvTitle1, tvTitle2, tvWorkRequest);
    }
    // For example, if only tv_title2 is missing, the earlier lookups succeed and id holds
    // R.id.tv_title2 at the break. The message then names that id in package:id/tv_title2 form. An
    // id unknown to these resources makes getResourceName throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
