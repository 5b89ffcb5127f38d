/*
 * Binds the item_nianji_dialog_nianji layout, a LinearLayout root containing a single TextView.
 * inflate produces the view and calls bind, which finds that TextView by id. bind throws a
 * NullPointerException with the id's resource name if it is absent.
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

public final class ItemNianjiDialogNianjiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNianji;

  private ItemNianjiDialogNianjiBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNianji) {
    this.rootView = rootView;
    this.tvNianji = tvNianji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNianjiDialogNianjiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNianjiDialogNianjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent affects only layout params here; attaching happens below, and only when
    // requested.
    View root = inflater.inflate(R.layout.item_nianji_dialog_nianji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNianjiDialogNianjiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required view, any failure here always reports tv_nianji.
      id = R.id.tv_nianji;
      TextView tvNianji = rootView.findViewById(id);
      if (tvNianji == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout, matching getRoot's declared type.
      return new ItemNianjiDialogNianjiBinding((LinearLayout) rootView, tvNianji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
