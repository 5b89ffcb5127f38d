/*
 * Binds the floating_menu_button layout, where the root view is the MultiFloatingActionButton
 * itself and no child needs finding. inflate builds the tree, and bind just checks that root for
 * null and casts it.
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

public final class FloatingMenuButtonBinding implements ViewBinding {
  @NonNull
  private final MultiFloatingActionButton rootView;

  @NonNull
  public final MultiFloatingActionButton floatingButton;

  private FloatingMenuButtonBinding(@NonNull MultiFloatingActionButton rootView,
      @NonNull MultiFloatingActionButton floatingButton) {
    this.rootView = rootView;
    this.floatingButton = floatingButton;
  }

  @Override
  @NonNull
  public MultiFloatingActionButton getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingMenuButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingMenuButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching, when requested, happens through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.floating_menu_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingMenuButtonBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // Alias of the root: floatingButton and getRoot return one instance, and a root that is not a
    // MultiFloatingActionButton throws ClassCastException.
    MultiFloatingActionButton floatingButton = (MultiFloatingActionButton) rootView;

    return new FloatingMenuButtonBinding((MultiFloatingActionButton) rootView, floatingButton);
  }
}
