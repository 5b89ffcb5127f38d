/*
 * Binds R.layout.layout_audio_animate, whose root is itself an AudioAnimateView, so rootView and
 * loadingMoreProgress refer to the same view. inflate passes the tree to bind, which only checks
 * for null and casts; no child lookup takes place.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;
import com.zendenor.edu.live.widget.AudioAnimateView;

public final class LayoutAudioAnimateBinding implements ViewBinding {
  @NonNull
  private final AudioAnimateView rootView;

  @NonNull
  public final AudioAnimateView loadingMoreProgress;

  private LayoutAudioAnimateBinding(@NonNull AudioAnimateView rootView,
      @NonNull AudioAnimateView loadingMoreProgress) {
    this.rootView = rootView;
    this.loadingMoreProgress = loadingMoreProgress;
  }

  @Override
  @NonNull
  public AudioAnimateView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAudioAnimateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the view gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAudioAnimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_audio_animate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAudioAnimateBinding bind(@NonNull View rootView) {
    // With no findViewById call to fail on, a null root is caught explicitly and reported by its
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails here with ClassCastException.
    AudioAnimateView loadingMoreProgress = (AudioAnimateView) rootView;

    return new LayoutAudioAnimateBinding((AudioAnimateView) rootView, loadingMoreProgress);
  }
}
