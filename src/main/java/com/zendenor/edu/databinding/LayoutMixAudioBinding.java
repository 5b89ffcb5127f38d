/*
 * Gives typed access to the three TextViews of the layout_mix_audio tree, whose root is a
 * RelativeLayout. inflate builds the tree and passes it to bind, which finds each TextView once; a
 * missing one ends binding with an exception naming its id.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class LayoutMixAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMusic1;

  @NonNull
  public final TextView tvMusic2;

  @NonNull
  public final TextView tvNoMusic;

  /**
   * Private; only bind calls it, with all three views found.
   */
  private LayoutMixAudioBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvMusic1,
      @NonNull TextView tvMusic2, @NonNull TextView tvNoMusic) {
    this.rootView = rootView;
    this.tvMusic1 = tvMusic1;
    this.tvMusic2 = tvMusic2;
    this.tvNoMusic = tvNoMusic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMixAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMixAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params; addView attaches, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_mix_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMixAudioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first missing view in the order tv_music1, tv_music2, tv_no_music is the one reported.
    missingId: {
      id = R.id.tv_music1;
      TextView tvMusic1 = rootView.findViewById(id);
      if (tvMusic1 == null) {
        break missingId;
      }

      id = R.id.tv_music2;
      TextView tvMusic2 = rootView.findViewById(id);
      if (tvMusic2 == null) {
        break missingId;
      }

      id = R.id.tv_no_music;
      TextView tvNoMusic = rootView.findViewById(id);
      if (tvNoMusic == null) {
        break missingId;
      }

      return new LayoutMixAudioBinding((RelativeLayout) rootView, tvMusic1, tvMusic2, tvNoMusic);
    }
    // Gives the failing id's package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
