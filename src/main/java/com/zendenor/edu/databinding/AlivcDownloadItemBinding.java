/*
 * Binds the alivc_download_item layout to a set of final fields: a LinearLayout root holding a
 * checkbox, cover and state images, a progress bar, several containers and four text views. The
 * inflate methods create the view tree and delegate to bind. bind walks the required ids in
 * declaration order, exits at the first lookup that comes back null, and otherwise passes every
 * view to the private constructor. The root is exposed twice, through getRoot and through
 * llDownloadItemRootView, which bind sets to the same object.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class AlivcDownloadItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final ImageView ivVideoState;

  @NonNull
  public final RelativeLayout llDownloadInfo;

  /**
   * Refers to the same LinearLayout as rootView, so changes made through either reference affect
   * one view.
   */
  @NonNull
  public final LinearLayout llDownloadItemRootView;

  @NonNull
  public final ProgressBar progressDownloadVideo;

  @NonNull
  public final FrameLayout rlDownloadVideoCoverStats;

  @NonNull
  public final RelativeLayout rlVideoDownloadInfoStats;

  @NonNull
  public final TextView tvDownloadVideoCurrentSpeed;

  @NonNull
  public final TextView tvDownloadVideoStats;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final TextView tvVideoTotalSize;

  private AlivcDownloadItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull ImageView ivVideoCover, @NonNull ImageView ivVideoState,
      @NonNull RelativeLayout llDownloadInfo, @NonNull LinearLayout llDownloadItemRootView,
      @NonNull ProgressBar progressDownloadVideo,
      @NonNull FrameLayout rlDownloadVideoCoverStats,
      @NonNull RelativeLayout rlVideoDownloadInfoStats,
      @NonNull TextView tvDownloadVideoCurrentSpeed, @NonNull TextView tvDownloadVideoStats,
      @NonNull TextView tvVideoTitle, @NonNull TextView tvVideoTotalSize) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivVideoCover = ivVideoCover;
    this.ivVideoState = ivVideoState;
    this.llDownloadInfo = llDownloadInfo;
    this.llDownloadItemRootView = llDownloadItemRootView;
    this.progressDownloadVideo = progressDownloadVideo;
    this.rlDownloadVideoCoverStats = rlDownloadVideoCoverStats;
    this.rlVideoDownloadInfoStats = rlVideoDownloadInfoStats;
    this.tvDownloadVideoCurrentSpeed = tvDownloadVideoCurrentSpeed;
    this.tvDownloadVideoStats = tvDownloadVideoStats;
    this.tvVideoTitle = tvVideoTitle;
    this.tvVideoTotalSize = tvVideoTotalSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcDownloadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcDownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated with attachToRoot false, so a non-null parent only provides
    // layout parameters. Adding happens below only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.alivc_download_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcDownloadItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any findViewById stores that id and jumps past the return to the throw below, so
    // each call reports exactly one id: the first absent one in this order.
    missingId: {
      // findViewById searches the root and its descendants and returns whatever type the
      // assignment asks for. A view with this id that is not a CheckBox therefore causes a
      // ClassCastException rather than the missing-view error.
      CheckBox cbSelect = rootView.findViewById(R.id.cb_select);
      if (cbSelect == null) {
        id = R.id.cb_select;
        break missingId;
      }

      ImageView ivVideoCover = rootView.findViewById(R.id.iv_video_cover);
      if (ivVideoCover == null) {
        id = R.id.iv_video_cover;
        break missingId;
      }

      ImageView ivVideoState = rootView.findViewById(R.id.iv_video_state);
      if (ivVideoState == null) {
        id = R.id.iv_video_state;
        break missingId;
      }

      RelativeLayout llDownloadInfo = rootView.findViewById(R.id.ll_download_info);
      if (llDownloadInfo == null) {
        id = R.id.ll_download_info;
        break missingId;
      }

      // The root itself stands for this view, so it needs no lookup and no null check. The cast
      // throws ClassCastException for a root that is not a LinearLayout, before the remaining ids
      // are checked.
      LinearLayout llDownloadItemRootView = (LinearLayout) rootView;

      ProgressBar progressDownloadVideo = rootView.findViewById(R.id.progress_download_video);
      if (progressDownloadVideo == null) {
        id = R.id.progress_download_video;
        break missingId;
      }

      FrameLayout rlDownloadVideoCoverStats = rootView.findViewById(R.id.rl_download_video_cover_stats);
      if (rlDownloadVideoCoverStats == null) {
        id = R.id.rl_download_video_cover_stats;
        break missingId;
      }

      RelativeLayout rlVideoDownloadInfoStats = rootView.findViewById(R.id.rl_video_download_info_stats);
      if (rlVideoDownloadInfoStats == null) {
        id = R.id.rl_video_download_info_stats;
        break missingId;
      }

      TextView tvDownloadVideoCurrentSpeed = rootView.findViewById(R.id.tv_download_video_current_speed);
      if (tvDownloadVideoCurrentSpeed == null) {
        id = R.id.tv_download_video_current_speed;
        break missingId;
      }

      TextView tvDownloadVideoStats = rootView.findViewById(R.id.tv_download_video_stats);
      if (tvDownloadVideoStats == null) {
        id = R.id.tv_download_video_stats;
        break missingId;
      }

      TextView tvVideoTitle = rootView.findViewById(R.id.tv_video_title);
      if (tvVideoTitle == null) {
        id = R.id.tv_video_title;
        break missingId;
      }

      TextView tvVideoTotalSize = rootView.findViewById(R.id.tv_video_total_size);
      if (tvVideoTotalSize == null) {
        id = R.id.tv_video_total_size;
        break missingId;
      }

      // This is reached only when all eleven id lookups returned views, which is what lets every
      // field be marked non-null.
      return new AlivcDownloadItemBinding((LinearLayout) rootView, cbSelect, ivVideoCover,
          ivVideoState, llDownloadInfo, llDownloadItemRootView, progressDownloadVideo,
          rlDownloadVideoCoverStats, rlVideoDownloadInfoStats, tvDownloadVideoCurrentSpeed,
          tvDownloadVideoStats, tvVideoTitle, tvVideoTotalSize);
    }
    // With progress_download_video missing, for instance, the message ends in the full resource
    // name of that id, made of package, type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
