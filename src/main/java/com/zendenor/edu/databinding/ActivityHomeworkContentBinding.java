/*
 * Groups the views of the activity_homework_content layout into one object, so callers reach them
 * as typed final fields instead of repeating lookups. Both inflate overloads build the view tree
 * and pass its root to bind. bind searches that tree for eleven ids in a fixed order and creates
 * an instance only when it finds all of them, so an instance never holds a null view.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class ActivityHomeworkContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerview1;

  @NonNull
  public final RecyclerView recyclerview2;

  @NonNull
  public final RecyclerView recyclerviewClass;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvHomeworkAnswer;

  @NonNull
  public final TextView tvHomeworkContent;

  @NonNull
  public final TextView tvPreviewAnswerPhoto;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWorkRequest;

  private ActivityHomeworkContentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerview1, @NonNull RecyclerView recyclerview2,
      @NonNull RecyclerView recyclerviewClass, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvEndTime, @NonNull TextView tvHomeworkAnswer,
      @NonNull TextView tvHomeworkContent, @NonNull TextView tvPreviewAnswerPhoto,
      @NonNull TextView tvTitle, @NonNull TextView tvWorkRequest) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerview1 = recyclerview1;
    this.recyclerview2 = recyclerview2;
    this.recyclerviewClass = recyclerviewClass;
    this.rlTitle = rlTitle;
    this.tvEndTime = tvEndTime;
    this.tvHomeworkAnswer = tvHomeworkAnswer;
    this.tvHomeworkContent = tvHomeworkContent;
    this.tvPreviewAnswerPhoto = tvPreviewAnswerPhoto;
    this.tvTitle = tvTitle;
    this.tvWorkRequest = tvWorkRequest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeworkContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeworkContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView below does the attaching. The parent is
    // still passed so that it can supply the root's layout parameters. When attachToParent is
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_homework_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeworkContentBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing view can be named in the exception.
    int id;
    // break missingId jumps past the return to the error code after the block, so execution only
    // leaves this block normally through a failed lookup.
    missingId: {
      id = R.id.iv_back;
      // findViewById gives null when no view in rootView or its descendants has this id. Its
      // generic result is cast to ImageView, so a view of another type with this id throws
      // ClassCastException instead of returning null.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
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

      id = R.id.recyclerview_class;
      RecyclerView recyclerviewClass = rootView.findViewById(id);
      if (recyclerviewClass == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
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

      id = R.id.tv_preview_answer_photo;
      TextView tvPreviewAnswerPhoto = rootView.findViewById(id);
      if (tvPreviewAnswerPhoto == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_work_request;
      TextView tvWorkRequest = rootView.findViewById(id);
      if (tvWorkRequest == null) {
        break missingId;
      }

      return new ActivityHomeworkContentBinding((RelativeLayout) rootView, ivBack, recyclerview1,
          recyclerview2, recyclerviewClass, rlTitle, tvEndTime, tvHomeworkAnswer, tvHomeworkContent,
          tvPreviewAnswerPhoto, tvTitle, tvWorkRequest);
    }
    // For example, if the layout lacks tv_end_time, id still holds R.id.tv_end_time here. The
    // message then reads "Missing required view with ID: " followed by a name of the form
    // package:id/tv_end_time. getResourceName throws Resources.NotFoundException for an id these
    // resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
