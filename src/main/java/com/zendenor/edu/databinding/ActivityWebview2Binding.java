/*
 * Binds the views of the activity_webview2 layout to typed fields so callers need no findViewById
 * calls of their own. Either inflate overload builds the layout and passes its root to bind, which
 * looks up six child views in a fixed order and stops at the first one that is absent. A binding
 * object exists only when every lookup succeeded, so each public field is non-null for its whole
 * lifetime.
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

public final class ActivityWebview2Binding implements ViewBinding {
  /**
   * Private, and handed out only through getRoot as a LinearLayout, a type that bind enforces with
   * a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ProgressBar webProgress;

  /**
   * This is the android.webkit WebView, so the webview id in activity_webview2 must name that
   * class or a subclass.
   */
  @NonNull
  public final WebView webview;

  private ActivityWebview2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvShare, @NonNull TextView tvTitle,
      @NonNull ProgressBar webProgress, @NonNull WebView webview) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvShare = tvShare;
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
  public static ActivityWebview2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater applies no layout params from a parent, and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag given to the inflater is always false, even when attaching: the parent still
    // supplies layout params, and the root is added separately below. A true flag with a null
    // parent makes parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_webview2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebview2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still set to the failed lookup's id.
    // Reaching the return means all six views were found.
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

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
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

      // Throws ClassCastException if the supplied root is not a LinearLayout, even when all six
      // children exist.
      return new ActivityWebview2Binding((LinearLayout) rootView, ivBack, rlTitle, tvShare, tvTitle,
          webProgress, webview);
    }
    // Example: if tv_share is absent, iv_back and rl_title pass, id is left as R.id.tv_share, and
    // the message ends with a name of the form package:id/tv_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
