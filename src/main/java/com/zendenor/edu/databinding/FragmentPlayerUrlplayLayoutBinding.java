/*
 * Binds fragment_player_urlplay_layout, a FrameLayout holding a Button, an EditText and an
 * ImageView. inflate produces the tree, and bind finds the three children by id in that order. If
 * any is absent, bind throws with that id's name; otherwise it builds the immutable holder.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class FragmentPlayerUrlplayLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnStartPlayer;

  /**
   * Typed as EditText, so bind throws ClassCastException if et_play_url resolves to a plain
   * TextView.
   */
  @NonNull
  public final EditText etPlayUrl;

  @NonNull
  public final ImageView ivQrcode;

  private FragmentPlayerUrlplayLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnStartPlayer, @NonNull EditText etPlayUrl, @NonNull ImageView ivQrcode) {
    this.rootView = rootView;
    this.btnStartPlayer = btnStartPlayer;
    this.etPlayUrl = etPlayUrl;
    this.ivQrcode = ivQrcode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerUrlplayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerUrlplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only affects layout params. Attaching waits for addView, which runs only
    // when attachToParent is true and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_player_urlplay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerUrlplayLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Order matters for the message: if both et_play_url and iv_qrcode are missing, the exception
    // names et_play_url because its check comes first.
    missingId: {
      id = R.id.btn_start_player;
      Button btnStartPlayer = rootView.findViewById(id);
      if (btnStartPlayer == null) {
        break missingId;
      }

      id = R.id.et_play_url;
      EditText etPlayUrl = rootView.findViewById(id);
      if (etPlayUrl == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      // FrameLayout cast of the root; a layout with another root type fails here with
      // ClassCastException.
      return new FragmentPlayerUrlplayLayoutBinding((FrameLayout) rootView, btnStartPlayer,
          etPlayUrl, ivQrcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
