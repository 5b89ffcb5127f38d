/*
 * Binds share_layout: four buttons (cancel, HLS, HTTP and RTMP), a LinearLayout under
 * ll_share_content, and the RelativeLayout root exposed again as shareLayout. The inflate
 * overloads build the tree without letting the inflater attach it and pass the root to bind, which
 * looks up the five children by ID in order and throws with the first missing resource's name.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class ShareLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnShareCancel;

  @NonNull
  public final Button btnShareHls;

  @NonNull
  public final Button btnShareHttp;

  @NonNull
  public final Button btnShareRtmp;

  @NonNull
  public final LinearLayout llShareContent;

  /**
   * The same object as the root returned by getRoot, not a separately found child.
   */
  @NonNull
  public final RelativeLayout shareLayout;

  private ShareLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnShareCancel,
      @NonNull Button btnShareHls, @NonNull Button btnShareHttp, @NonNull Button btnShareRtmp,
      @NonNull LinearLayout llShareContent, @NonNull RelativeLayout shareLayout) {
    this.rootView = rootView;
    this.btnShareCancel = btnShareCancel;
    this.btnShareHls = btnShareHls;
    this.btnShareHttp = btnShareHttp;
    this.btnShareRtmp = btnShareRtmp;
    this.llShareContent = llShareContent;
    this.shareLayout = shareLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach; the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.btn_share_cancel;
      Button btnShareCancel = rootView.findViewById(id);
      if (btnShareCancel == null) {
        break missingId;
      }

      id = R.id.btn_share_hls;
      Button btnShareHls = rootView.findViewById(id);
      if (btnShareHls == null) {
        break missingId;
      }

      id = R.id.btn_share_http;
      Button btnShareHttp = rootView.findViewById(id);
      if (btnShareHttp == null) {
        break missingId;
      }

      id = R.id.btn_share_rtmp;
      Button btnShareRtmp = rootView.findViewById(id);
      if (btnShareRtmp == null) {
        break missingId;
      }

      id = R.id.ll_share_content;
      LinearLayout llShareContent = rootView.findViewById(id);
      if (llShareContent == null) {
        break missingId;
      }

      // Taken from the root itself with no lookup, so it can never be the missing view; the cast
      // needs the root element to be a RelativeLayout.
      RelativeLayout shareLayout = (RelativeLayout) rootView;

      return new ShareLayoutBinding((RelativeLayout) rootView, btnShareCancel, btnShareHls,
          btnShareHttp, btnShareRtmp, llShareContent, shareLayout);
    }
    // Example: with btn_share_rtmp missing, id holds R.id.btn_share_rtmp and its
    // package:id/btn_share_rtmp name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
