/*
 * Binds the activity_yunti_detail layout: a LinearLayout root holding an ImageView, a
 * RelativeLayout, a TextView, a ProgressBar and the com.tencent.smtt.sdk WebView. The inflate
 * methods create the layout and pass its root to bind. bind finds the five children by id in order
 * and throws on the first one missing, so the private constructor only receives non-null views.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;
import com.tencent.smtt.sdk.WebView;

public final class ActivityYuntiDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ProgressBar webProgress;

  /**
   * Uses the com.tencent.smtt.sdk WebView class, so the layout's webview element must be of that
   * class or bind fails with ClassCastException.
   */
  @NonNull
  public final WebView webview;

  private ActivityYuntiDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvTitle, @NonNull ProgressBar webProgress,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
    this.webProgress = webProgress;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYuntiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYuntiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params from parent; a
    // true attachToParent then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_yunti_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYuntiDetailBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw below with id still set; if iv_back exists but rl_title
    // does not, the message names rl_title and tv_title is never searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_progress;
      ProgressBar webProgress = rootView.findViewById(id);
      if (webProgress == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityYuntiDetailBinding((LinearLayout) rootView, ivBack, rlTitle, tvTitle,
          webProgress, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
