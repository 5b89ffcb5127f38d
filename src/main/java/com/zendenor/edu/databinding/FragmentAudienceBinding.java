/*
 * Holds typed references to the views of fragment_audience: a buffering prompt, an audio animation
 * layout, an exit image, an NEVideoView and the RelativeLayout root. inflate creates the tree and
 * passes it to bind, which finds the four children by id and reuses the root as rlVideoPlay. The
 * private constructor runs only once every lookup has succeeded.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;
import com.zendenor.edu.live.liveplayer.NEVideoView;
import com.zendenor.edu.live.widget.AudioAnimateLayout;

public final class FragmentAudienceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bufferingPrompt;

  @NonNull
  public final AudioAnimateLayout layoutAudioAnimate;

  @NonNull
  public final ImageView playerExit;

  @NonNull
  public final RelativeLayout rlVideoPlay;

  /**
   * The assignment in bind throws ClassCastException if video_view resolves to a view that is not
   * an NEVideoView.
   */
  @NonNull
  public final NEVideoView videoView;

  private FragmentAudienceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bufferingPrompt, @NonNull AudioAnimateLayout layoutAudioAnimate,
      @NonNull ImageView playerExit, @NonNull RelativeLayout rlVideoPlay,
      @NonNull NEVideoView videoView) {
    this.rootView = rootView;
    this.bufferingPrompt = bufferingPrompt;
    this.layoutAudioAnimate = layoutAudioAnimate;
    this.playerExit = playerExit;
    this.rlVideoPlay = rlVideoPlay;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_audience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudienceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // A failed lookup jumps past the constructor call. With video_view absent, for instance, the
    // three earlier lookups have already run, id holds R.id.video_view, and the exception names
    // it.
    missingId: {
      id = R.id.buffering_prompt;
      LinearLayout bufferingPrompt = rootView.findViewById(id);
      if (bufferingPrompt == null) {
        break missingId;
      }

      id = R.id.layout_audio_animate;
      AudioAnimateLayout layoutAudioAnimate = rootView.findViewById(id);
      if (layoutAudioAnimate == null) {
        break missingId;
      }

      id = R.id.player_exit;
      ImageView playerExit = rootView.findViewById(id);
      if (playerExit == null) {
        break missingId;
      }

      // Not looked up: rlVideoPlay is the root cast to RelativeLayout, so it needs no null check
      // and leaves id unchanged; the constructor call below repeats the same cast for rootView.
      RelativeLayout rlVideoPlay = (RelativeLayout) rootView;

      id = R.id.video_view;
      NEVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new FragmentAudienceBinding((RelativeLayout) rootView, bufferingPrompt,
          layoutAudioAnimate, playerExit, rlVideoPlay, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
