/*
 * Binds the three text views of the alivc_view_guide layout, whose top view must be a
 * LinearLayout, and returns that LinearLayout from getRoot. The inflate overloads create the
 * layout detached and add it to a parent only on request. Both then hand the result to bind, which
 * fails on the first missing ID.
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

public final class AlivcViewGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brightText;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView volumeText;

  private AlivcViewGuideBinding(@NonNull LinearLayout rootView, @NonNull TextView brightText,
      @NonNull TextView progressText, @NonNull TextView volumeText) {
    this.rootView = rootView;
    this.brightText = brightText;
    this.progressText = progressText;
    this.volumeText = volumeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcViewGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout gets no layout params from one and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcViewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflated view itself is returned. A non-null
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.alivc_view_guide, parent, false);
    // Attaching needs a non-null parent: attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcViewGuideBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.bright_text;
      TextView brightText = rootView.findViewById(id);
      if (brightText == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.volume_text;
      TextView volumeText = rootView.findViewById(id);
      if (volumeText == null) {
        break missingId;
      }

      // The cast comes only after all three lookups succeed. A root that has all three IDs but is
      // not a LinearLayout throws ClassCastException instead of the missing-view error.
      return new AlivcViewGuideBinding((LinearLayout) rootView, brightText, progressText,
          volumeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
