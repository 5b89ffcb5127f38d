/*
 * Wraps the hlq_ios_dialog_loading layout, exposing its progress bar and hint text as typed fields
 * under a LinearLayout root. inflate builds the tree and passes it to bind. bind requires both
 * children to be present and throws with the missing view's resource name otherwise.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class HlqIosDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvIosLoadingDialogHint;

  private HlqIosDialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvIosLoadingDialogHint) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvIosLoadingDialogHint = tvIosLoadingDialogHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HlqIosDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HlqIosDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still returns the inflated root, so bind gets the
    // layout root. The later addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.hlq_ios_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HlqIosDialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    // progressBar is checked first, so if both views are absent the message names progressBar. id
    // tracks the current lookup so the throw below can name it.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_ios_loading_dialog_hint;
      TextView tvIosLoadingDialogHint = (TextView) rootView.findViewById(id);
      if (tvIosLoadingDialogHint == null) {
        break missingId;
      }

      return new HlqIosDialogLoadingBinding((LinearLayout) rootView, progressBar,
          tvIosLoadingDialogHint);
    }
    // Resolves the id left by the failed step into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
