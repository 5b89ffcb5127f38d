/*
 * Binds the single ListView of the alivc_view_quality layout. The layout is inflated directly into
 * a required parent, and that parent is used as the root.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

import java.util.Objects;

public final class AlivcViewQualityBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ListView qualityView;

  private AlivcViewQualityBinding(@NonNull View rootView, @NonNull ListView qualityView) {
    this.rootView = rootView;
    this.qualityView = qualityView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcViewQualityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null. The two-argument inflate attaches the layout to it, and bind then
    // searches the whole parent, so an earlier child with the quality_view ID would be found
    // first.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.alivc_view_quality, parent);
    return bind(parent);
  }

  @NonNull
  public static AlivcViewQualityBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.quality_view;
      ListView qualityView = rootView.findViewById(id);
      if (qualityView == null) {
        break missingId;
      }

      // Reached only when quality_view was found. The root stays a plain View, so no cast is
      // needed.
      return new AlivcViewQualityBinding(rootView, qualityView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
