/*
 * Binds the layout_fragment_advert_set layout: two EditTexts and a TextView under a LinearLayout
 * root. inflate builds the views and passes the root to bind, which requires all three ids and
 * constructs the binding only if every lookup succeeds.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

/**
 * Obtainable only through bind, so etText, etUrl and tvNext are never null on an instance.
 */
public final class LayoutFragmentAdvertSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The EditText fields are looked up with the EditText type, so a different view type under
   * et_text or et_url fails in bind with ClassCastException.
   */
  @NonNull
  public final EditText etText;

  @NonNull
  public final EditText etUrl;

  @NonNull
  public final TextView tvNext;

  private LayoutFragmentAdvertSetBinding(@NonNull LinearLayout rootView, @NonNull EditText etText,
      @NonNull EditText etUrl, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.etText = etText;
    this.etUrl = etUrl;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentAdvertSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentAdvertSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the inflated root rather than the parent.
    // addView attaches it afterwards if requested.
    View root = inflater.inflate(R.layout.layout_fragment_advert_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks et_text, et_url and tv_next in order and reports only the first missing one.
   */
  @NonNull
  public static LayoutFragmentAdvertSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.et_text;
      EditText etText = rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.et_url;
      EditText etUrl = rootView.findViewById(id);
      if (etUrl == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the top of the layout.
      return new LayoutFragmentAdvertSetBinding((LinearLayout) rootView, etText, etUrl, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
