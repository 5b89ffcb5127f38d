/*
 * Binds the floating_menu_button_apply_need layout, whose root is the only view of interest, a
 * MultiFloatingActionButton. bind performs no id lookups, so it cannot fail with a missing-view
 * error; it only checks the root for null and casts it.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;
import com.zendenor.edu.ui.view.floatingactionbutton.MultiFloatingActionButton;

import java.util.Objects;

public final class FloatingMenuButtonApplyNeedBinding implements ViewBinding {
  @NonNull
  private final MultiFloatingActionButton rootView;

  @NonNull
  public final MultiFloatingActionButton floatingButtonNeed;

  private FloatingMenuButtonApplyNeedBinding(@NonNull MultiFloatingActionButton rootView,
      @NonNull MultiFloatingActionButton floatingButtonNeed) {
    this.rootView = rootView;
    this.floatingButtonNeed = floatingButtonNeed;
  }

  @Override
  @NonNull
  public MultiFloatingActionButton getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingMenuButtonApplyNeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingMenuButtonApplyNeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.floating_menu_button_apply_need, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingMenuButtonApplyNeedBinding bind(@NonNull View rootView) {
    // A null rootView fails at once with a NullPointerException whose message is rootView.
    Objects.requireNonNull(rootView, "rootView");

    // The root is the button, so floatingButtonNeed and getRoot refer to the same object; a root
    // of any other type throws ClassCastException.
    MultiFloatingActionButton floatingButtonNeed = (MultiFloatingActionButton) rootView;

    return new FloatingMenuButtonApplyNeedBinding((MultiFloatingActionButton) rootView,
        floatingButtonNeed);
  }
}
