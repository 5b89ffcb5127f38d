/*
 * Binds fragment_player_vidplay_layout, whose FrameLayout root carries a single required Button.
 * inflate creates the views, and bind looks that button up by id, returning a holder with it and
 * the root or throwing if it is missing.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class FragmentPlayerVidplayLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnStartPlayer;

  private FragmentPlayerVidplayLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnStartPlayer) {
    this.rootView = rootView;
    this.btnStartPlayer = btnStartPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerVidplayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given parent-based layout params; the
    // caller adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerVidplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_player_vidplay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerVidplayLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // With only one lookup, the error path is taken exactly when btn_start_player is absent, and
    // id then always holds R.id.btn_start_player.
    missingId: {
      id = R.id.btn_start_player;
      Button btnStartPlayer = rootView.findViewById(id);
      if (btnStartPlayer == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root; otherwise ClassCastException is thrown even though
      // the button was found.
      return new FragmentPlayerVidplayLayoutBinding((FrameLayout) rootView, btnStartPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
