/*
 * Wraps the view_add_download_horizontal layout: a FrameLayout root with nine required children,
 * namely a LinearLayout, two ImageViews, a RadioGroup and five TextViews. Both inflate overloads
 * inflate the layout unattached, optionally add it to the given parent, and delegate to bind. bind
 * resolves each child by id in declaration order and constructs the binding only after all nine
 * lookups succeed, so no public field is null on a built instance. A failed lookup throws instead
 * of returning.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class ViewAddDownloadHorizontalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every view field here, assigned once in the private constructor from a lookup that bind
   * has already checked for null.
   */
  @NonNull
  public final TextView alivcCurrentDownload;

  @NonNull
  public final TextView alivcDownloadStart;

  @NonNull
  public final LinearLayout checkListViewLayout;

  @NonNull
  public final ImageView ivDownloadDialogClose;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final RadioGroup rgQualityList;

  @NonNull
  public final TextView tvActionTitle;

  @NonNull
  public final TextView tvAddDownloadViewSize;

  @NonNull
  public final TextView tvAddDownloadViewTitle;

  private ViewAddDownloadHorizontalBinding(@NonNull FrameLayout rootView,
      @NonNull TextView alivcCurrentDownload, @NonNull TextView alivcDownloadStart,
      @NonNull LinearLayout checkListViewLayout, @NonNull ImageView ivDownloadDialogClose,
      @NonNull ImageView ivVideoCover, @NonNull RadioGroup rgQualityList,
      @NonNull TextView tvActionTitle, @NonNull TextView tvAddDownloadViewSize,
      @NonNull TextView tvAddDownloadViewTitle) {
    this.rootView = rootView;
    this.alivcCurrentDownload = alivcCurrentDownload;
    this.alivcDownloadStart = alivcDownloadStart;
    this.checkListViewLayout = checkListViewLayout;
    this.ivDownloadDialogClose = ivDownloadDialogClose;
    this.ivVideoCover = ivVideoCover;
    this.rgQualityList = rgQualityList;
    this.tvActionTitle = tvActionTitle;
    this.tvAddDownloadViewSize = tvAddDownloadViewSize;
    this.tvAddDownloadViewTitle = tvAddDownloadViewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddDownloadHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddDownloadHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root the parent's layout params;
    // the root joins the parent only through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.view_add_download_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddDownloadHorizontalBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // Checks stop at the first absence: if alivc_current_download is present but
      // check_list_view_layout is missing, the later six ids are never looked up and the message
      // names check_list_view_layout.
      id = R.id.alivc_current_download;
      TextView alivcCurrentDownload = rootView.findViewById(id);
      if (alivcCurrentDownload == null) {
        break missingId;
      }

      id = R.id.alivc_download_start;
      TextView alivcDownloadStart = rootView.findViewById(id);
      if (alivcDownloadStart == null) {
        break missingId;
      }

      id = R.id.check_list_view_layout;
      // findViewById matches by id only, so a view of another type carrying this id would fail
      // here with ClassCastException rather than the missing-view error.
      LinearLayout checkListViewLayout = rootView.findViewById(id);
      if (checkListViewLayout == null) {
        break missingId;
      }

      id = R.id.iv_download_dialog_close;
      ImageView ivDownloadDialogClose = rootView.findViewById(id);
      if (ivDownloadDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      ImageView ivVideoCover = rootView.findViewById(id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.rg_quality_list;
      RadioGroup rgQualityList = rootView.findViewById(id);
      if (rgQualityList == null) {
        break missingId;
      }

      id = R.id.tv_action_title;
      TextView tvActionTitle = rootView.findViewById(id);
      if (tvActionTitle == null) {
        break missingId;
      }

      id = R.id.tv_add_download_view_size;
      TextView tvAddDownloadViewSize = rootView.findViewById(id);
      if (tvAddDownloadViewSize == null) {
        break missingId;
      }

      id = R.id.tv_add_download_view_title;
      TextView tvAddDownloadViewTitle = rootView.findViewById(id);
      if (tvAddDownloadViewTitle == null) {
        break missingId;
      }

      // Reached only after all nine checks pass; the cast requires the inflated root to be a
      // FrameLayout.
      return new ViewAddDownloadHorizontalBinding((FrameLayout) rootView, alivcCurrentDownload,
          alivcDownloadStart, checkListViewLayout, ivDownloadDialogClose, ivVideoCover,
          rgQualityList, tvActionTitle, tvAddDownloadViewSize, tvAddDownloadViewTitle);
    }
    // Resolving the numeric id to its resource name makes the message readable, ending with the id
    // entry such as id/tv_action_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
