/*
 * Inflates or wraps the live-review layout and holds typed references to the teacher avatar, the
 * title, time, teacher and description texts, and the player view. Inflation always goes through
 * bind, which checks the six children in a fixed order. It stops at the first one absent and
 * reports that one by resource name.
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
import com.zendenor.edu.ui.view.CircleImageView;
import com.tencent.liteav.demo.play.SuperPlayerView;

public final class ActivityLiveReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivTeacher;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the player widget itself; this class only finds it and never configures or starts it.
   */
  @NonNull
  public final SuperPlayerView videoView;

  private ActivityLiveReviewBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivTeacher, @NonNull TextView tvDesc, @NonNull TextView tvTeacher,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull SuperPlayerView videoView) {
    this.rootView = rootView;
    this.ivTeacher = ivTeacher;
    this.tvDesc = tvDesc;
    this.tvTeacher = tvTeacher;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving placement of the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives fitting layout params; the separate addView
    // step keeps attaching under the caller's control.
    View root = inflater.inflate(R.layout.activity_live_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order; if, say, tv_teacher and tv_time are both absent, only tv_teacher
    // is reported, because the break happens before tv_time is tried.
    missingId: {
      id = R.id.iv_teacher;
      CircleImageView ivTeacher = rootView.findViewById(id);
      if (ivTeacher == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = rootView.findViewById(id);
      if (tvTeacher == null) {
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

      id = R.id.video_view;
      SuperPlayerView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a LinearLayout for the cast to
      // hold.
      return new ActivityLiveReviewBinding((LinearLayout) rootView, ivTeacher, tvDesc, tvTeacher,
          tvTime, tvTitle, videoView);
    }
    // At this point id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
