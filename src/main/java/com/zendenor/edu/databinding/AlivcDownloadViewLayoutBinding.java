/*
 * Binds the alivc_download_view_layout screen: a FrameLayout root containing a download list, edit
 * controls and an embedded empty-state layout. bind resolves the embedded layout first and
 * delegates it to AlivcLayoutEmptyViewBinding.bind. It then looks up the remaining ten required
 * views in order, stopping at the first absent one. The resulting instance keeps the nested
 * binding as a field, so the empty-state children are reached through alivcLayoutEmptyView rather
 * than directly.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class AlivcDownloadViewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Binding for the included empty-state layout rather than a plain view. Its own fields give
   * access to that layout's detail text, image and title.
   */
  @NonNull
  public final AlivcLayoutEmptyViewBinding alivcLayoutEmptyView;

  @NonNull
  public final CheckBox checkboxAllSelect;

  @NonNull
  public final RecyclerView downloadListView;

  @NonNull
  public final ImageView ivCloseEdit;

  @NonNull
  public final ImageView ivDownloadDelete;

  @NonNull
  public final RelativeLayout rlDownloadManagerContent;

  @NonNull
  public final RelativeLayout rlDownloadManagerEdit;

  @NonNull
  public final RelativeLayout rlDownloadManagerEditDefault;

  @NonNull
  public final RelativeLayout rlDownloadManagerEditLayout;

  @NonNull
  public final TextView tvDeleteAll;

  @NonNull
  public final TextView tvEdit;

  private AlivcDownloadViewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AlivcLayoutEmptyViewBinding alivcLayoutEmptyView,
      @NonNull CheckBox checkboxAllSelect, @NonNull RecyclerView downloadListView,
      @NonNull ImageView ivCloseEdit, @NonNull ImageView ivDownloadDelete,
      @NonNull RelativeLayout rlDownloadManagerContent,
      @NonNull RelativeLayout rlDownloadManagerEdit,
      @NonNull RelativeLayout rlDownloadManagerEditDefault,
      @NonNull RelativeLayout rlDownloadManagerEditLayout, @NonNull TextView tvDeleteAll,
      @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.alivcLayoutEmptyView = alivcLayoutEmptyView;
    this.checkboxAllSelect = checkboxAllSelect;
    this.downloadListView = downloadListView;
    this.ivCloseEdit = ivCloseEdit;
    this.ivDownloadDelete = ivDownloadDelete;
    this.rlDownloadManagerContent = rlDownloadManagerContent;
    this.rlDownloadManagerEdit = rlDownloadManagerEdit;
    this.rlDownloadManagerEditDefault = rlDownloadManagerEditDefault;
    this.rlDownloadManagerEditLayout = rlDownloadManagerEditLayout;
    this.tvDeleteAll = tvDeleteAll;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcDownloadViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcDownloadViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own FrameLayout root, which bind
    // needs, instead of the parent. Attaching is done separately and only works with a non-null
    // parent.
    View root = inflater.inflate(R.layout.alivc_download_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcDownloadViewLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup saves its id and leaves the block to reach the throw, so only the first
    // absent id in this order is named.
    missingId: {
      // Looked up as a plain View because its type is checked by the nested bind, which casts it
      // to LinearLayout.
      View alivcLayoutEmptyView = rootView.findViewById(R.id.alivc_layout_empty_view);
      if (alivcLayoutEmptyView == null) {
        id = R.id.alivc_layout_empty_view;
        break missingId;
      }
      // The nested bind throws its own NullPointerException if the detail, image or title is
      // absent inside the empty-state layout, and it does so before any later id here is checked.
      // For instance, a layout missing both empty_view_title and tv_edit reports empty_view_title.
      AlivcLayoutEmptyViewBinding binding_alivcLayoutEmptyView = AlivcLayoutEmptyViewBinding.bind(alivcLayoutEmptyView);

      CheckBox checkboxAllSelect = rootView.findViewById(R.id.checkbox_all_select);
      if (checkboxAllSelect == null) {
        id = R.id.checkbox_all_select;
        break missingId;
      }

      RecyclerView downloadListView = rootView.findViewById(R.id.download_list_view);
      if (downloadListView == null) {
        id = R.id.download_list_view;
        break missingId;
      }

      ImageView ivCloseEdit = rootView.findViewById(R.id.iv_close_edit);
      if (ivCloseEdit == null) {
        id = R.id.iv_close_edit;
        break missingId;
      }

      ImageView ivDownloadDelete = rootView.findViewById(R.id.iv_download_delete);
      if (ivDownloadDelete == null) {
        id = R.id.iv_download_delete;
        break missingId;
      }

      RelativeLayout rlDownloadManagerContent = rootView.findViewById(R.id.rl_download_manager_content);
      if (rlDownloadManagerContent == null) {
        id = R.id.rl_download_manager_content;
        break missingId;
      }

      RelativeLayout rlDownloadManagerEdit = rootView.findViewById(R.id.rl_download_manager_edit);
      if (rlDownloadManagerEdit == null) {
        id = R.id.rl_download_manager_edit;
        break missingId;
      }

      RelativeLayout rlDownloadManagerEditDefault = rootView.findViewById(R.id.rl_download_manager_edit_default);
      if (rlDownloadManagerEditDefault == null) {
        id = R.id.rl_download_manager_edit_default;
        break missingId;
      }

      RelativeLayout rlDownloadManagerEditLayout = rootView.findViewById(R.id.rl_download_manager_edit_layout);
      if (rlDownloadManagerEditLayout == null) {
        id = R.id.rl_download_manager_edit_layout;
        break missingId;
      }

      TextView tvDeleteAll = rootView.findViewById(R.id.tv_delete_all);
      if (tvDeleteAll == null) {
        id = R.id.tv_delete_all;
        break missingId;
      }

      TextView tvEdit = rootView.findViewById(R.id.tv_edit);
      if (tvEdit == null) {
        id = R.id.tv_edit;
        break missingId;
      }

      // Only reached once the nested binding is built and all ten other views are found, so no
      // field is null.
      return new AlivcDownloadViewLayoutBinding((FrameLayout) rootView,
          binding_alivcLayoutEmptyView, checkboxAllSelect, downloadListView, ivCloseEdit,
          ivDownloadDelete, rlDownloadManagerContent, rlDownloadManagerEdit,
          rlDownloadManagerEditDefault, rlDownloadManagerEditLayout, tvDeleteAll, tvEdit);
    }
    // The resource name is resolved only on this failure path, from the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
