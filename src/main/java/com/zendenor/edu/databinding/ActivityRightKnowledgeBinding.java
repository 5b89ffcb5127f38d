/*
 * Binds the activity_right_knowledge layout, a LinearLayout root holding a title bar, a
 * ProgressBar and a WebView, to typed fields. inflate builds the tree and hands its root to bind.
 * bind looks up the five required children in id order and throws with the resource name of the
 * first one that is missing. A binding is created only after all five lookups succeed, so its
 * public fields are never null.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class ActivityRightKnowledgeBinding implements ViewBinding {
  /**
   * The root given to bind, reachable only through getRoot.
   */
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

  @NonNull
  public final WebView webview;

  /**
   * Only bind calls this, after checking each of the five views for null.
   */
  private ActivityRightKnowledgeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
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
  public static ActivityRightKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRightKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, the addView below needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_right_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout. The ids must resolve to the types cast below, for example a
   * WebView for webview; otherwise a ClassCastException is thrown.
   */
  @NonNull
  public static ActivityRightKnowledgeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break jumps here with id still holding the lookup that failed. For example, a tree that
    // lacks web_progress stops at the fourth check.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_progress;
      ProgressBar webProgress = (ProgressBar) rootView.findViewById(id);
      if (webProgress == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = (WebView) rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityRightKnowledgeBinding((LinearLayout) rootView, ivBack, rlTitle, tvTitle,
          webProgress, webview);
    }
    // Converts the failed id into its full package:type/entry name so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
