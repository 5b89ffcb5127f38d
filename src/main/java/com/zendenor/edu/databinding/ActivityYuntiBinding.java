/*
 * Binds the views of the activity_yunti layout to typed final fields so callers reach them without
 * their own lookups. Either inflate method creates the layout and hands its root to bind, or a
 * caller passes an already inflated root to bind directly. bind looks up fifteen child views by id
 * in a fixed order. It builds the binding through the private constructor only when all fifteen
 * are found and throws otherwise, so an instance never holds a null view.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityYuntiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCamera;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivCameraPh;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlWebview;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDescPh;

  @NonNull
  public final TextView tvTitlePh;

  @NonNull
  public final ProgressBar webProgress;

  /**
   * Typed as the WebView from com.tencent.smtt.sdk, not android.webkit.WebView; bind assigns the
   * looked-up view to this type, so a layout view of another class fails there with
   * ClassCastException.
   */
  @NonNull
  public final WebView webview;

  /**
   * Private and called only from bind, so every field has passed a null check before an instance
   * exists.
   */
  private ActivityYuntiBinding(@NonNull LinearLayout rootView, @NonNull Button btnCamera,
      @NonNull ImageView ivBack, @NonNull ImageView ivBack2, @NonNull ImageView ivBg,
      @NonNull ImageView ivCamera, @NonNull ImageView ivCameraPh, @NonNull ImageView ivShare,
      @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlWebview, @NonNull TextView tvTitle, @NonNull TextView tvTitleDescPh,
      @NonNull TextView tvTitlePh, @NonNull ProgressBar webProgress, @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.ivBack = ivBack;
    this.ivBack2 = ivBack2;
    this.ivBg = ivBg;
    this.ivCamera = ivCamera;
    this.ivCameraPh = ivCameraPh;
    this.ivShare = ivShare;
    this.rlBg = rlBg;
    this.rlTitle = rlTitle;
    this.rlWebview = rlWebview;
    this.tvTitle = tvTitle;
    this.tvTitleDescPh = tvTitleDescPh;
    this.tvTitlePh = tvTitlePh;
    this.webProgress = webProgress;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root unattached, so the caller must place getRoot()
   * itself, for example with setContentView.
   */
  @NonNull
  public static ActivityYuntiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYuntiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params that fit it; false keeps the
    // inflater from attaching, which is done below when asked.
    View root = inflater.inflate(R.layout.activity_yunti, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYuntiBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Each step sets id before searching and breaks out on a null result, which skips the
    // constructor and reaches the throw with id naming the failed lookup. For example, if iv_back
    // and iv_back2 are found but iv_bg is not, id equals R.id.iv_bg, the message names that
    // resource, and later views are never searched.
    missingId: {
      id = R.id.btn_camera;
      Button btnCamera = rootView.findViewById(id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back2;
      ImageView ivBack2 = rootView.findViewById(id);
      if (ivBack2 == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_camera_ph;
      ImageView ivCameraPh = rootView.findViewById(id);
      if (ivCameraPh == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = rootView.findViewById(id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_webview;
      RelativeLayout rlWebview = rootView.findViewById(id);
      if (rlWebview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_desc_ph;
      TextView tvTitleDescPh = rootView.findViewById(id);
      if (tvTitleDescPh == null) {
        break missingId;
      }

      id = R.id.tv_title_ph;
      TextView tvTitlePh = rootView.findViewById(id);
      if (tvTitlePh == null) {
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

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all
      // fifteen children were found.
      return new ActivityYuntiBinding((LinearLayout) rootView, btnCamera, ivBack, ivBack2, ivBg,
          ivCamera, ivCameraPh, ivShare, rlBg, rlTitle, rlWebview, tvTitle, tvTitleDescPh,
          tvTitlePh, webProgress, webview);
    }
    // getResourceName turns the integer id into its full resource name, so the message is readable
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
