/*
 * Binds the alivc_common_dialog_rv_selector_item layout: a LinearLayout root with a single
 * TextView. Both inflate paths end in bind, which looks up alivc_tv_name and throws with that
 * resource name if it is not under the root.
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

public final class AlivcCommonDialogRvSelectorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child checked, so it is the only id that can appear in bind's error message.
   */
  @NonNull
  public final TextView alivcTvName;

  private AlivcCommonDialogRvSelectorItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alivcTvName) {
    this.rootView = rootView;
    this.alivcTvName = alivcTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcCommonDialogRvSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcCommonDialogRvSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attachToParent decides separately whether the
    // root is added to it, and true requires a non-null parent.
    View root = inflater.inflate(R.layout.alivc_common_dialog_rv_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcCommonDialogRvSelectorItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.alivc_tv_name;
      TextView alivcTvName = rootView.findViewById(id);
      if (alivcTvName == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other type fails this cast with ClassCastException
      // after the text view was found.
      return new AlivcCommonDialogRvSelectorItemBinding((LinearLayout) rootView, alivcTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
