/*
 * Binds the item_grade_tiku layout, a lone TextView, exposing that same view both as the root and
 * as tvTitle.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class ItemGradeTikuBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemGradeTikuBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGradeTikuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGradeTikuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below by hand so this call returns the TextView itself. A true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_grade_tiku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGradeTikuBinding bind(@NonNull View rootView) {
    // This explicit check is the only guard, since casting null succeeds and would otherwise yield
    // a holder with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvTitle = (TextView) rootView;

    return new ItemGradeTikuBinding((TextView) rootView, tvTitle);
  }
}
