/*
 * Wraps the mix_audio_layout view tree so callers reach its three control buttons, file spinner,
 * volume seek bar, text views and nested layouts through typed final fields instead of repeated
 * lookups. Either inflate overload builds the tree and hands its root to bind, which resolves
 * every child by ID and only then calls the private constructor, so a returned instance never
 * holds a null view. If an ID is absent, bind stops at the first gap and throws with that
 * resource's name.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class MixAudioLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind casts the passed view to
   * LinearLayout, so the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button PauseResumeAudioMixBtn;

  @NonNull
  public final Button StartAudioMixBtn;

  @NonNull
  public final Button StopAudioMixBtn;

  @NonNull
  public final LinearLayout audioMixWindow;

  @NonNull
  public final Spinner mixAudioFileSpinner;

  @NonNull
  public final TextView mixAudioFileSpinnerTestView;

  @NonNull
  public final TextView mixAudioNotifyTV;

  @NonNull
  public final LinearLayout mixAudioSeekBarLayout;

  @NonNull
  public final SeekBar mixAudioVolumeBar;

  @NonNull
  public final TextView mixAudioVolumeTV;

  /**
   * Looked up under R.id.popup_window, the only ID here that does not match its field name.
   */
  @NonNull
  public final RelativeLayout popupWindow;

  private MixAudioLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button PauseResumeAudioMixBtn, @NonNull Button StartAudioMixBtn,
      @NonNull Button StopAudioMixBtn, @NonNull LinearLayout audioMixWindow,
      @NonNull Spinner mixAudioFileSpinner, @NonNull TextView mixAudioFileSpinnerTestView,
      @NonNull TextView mixAudioNotifyTV, @NonNull LinearLayout mixAudioSeekBarLayout,
      @NonNull SeekBar mixAudioVolumeBar, @NonNull TextView mixAudioVolumeTV,
      @NonNull RelativeLayout popupWindow) {
    this.rootView = rootView;
    this.PauseResumeAudioMixBtn = PauseResumeAudioMixBtn;
    this.StartAudioMixBtn = StartAudioMixBtn;
    this.StopAudioMixBtn = StopAudioMixBtn;
    this.audioMixWindow = audioMixWindow;
    this.mixAudioFileSpinner = mixAudioFileSpinner;
    this.mixAudioFileSpinnerTestView = mixAudioFileSpinnerTestView;
    this.mixAudioNotifyTV = mixAudioNotifyTV;
    this.mixAudioSeekBarLayout = mixAudioSeekBarLayout;
    this.mixAudioVolumeBar = mixAudioVolumeBar;
    this.mixAudioVolumeTV = mixAudioVolumeTV;
    this.popupWindow = popupWindow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MixAudioLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no container to build layout parameters from and
    // the root's layout_ attributes are not applied; use the three-argument form when the parent
    // is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MixAudioLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true the inflater returns the parent
    // instead of the layout root, and bind needs the layout root; attaching is done by hand just
    // below.
    View root = inflater.inflate(R.layout.mix_audio_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MixAudioLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming exactly the
    // view that was not found; lookups run in this order, so the first missing one is the one
    // reported.
    missingId: {
      id = R.id.PauseResumeAudioMixBtn;
      Button PauseResumeAudioMixBtn = rootView.findViewById(id);
      if (PauseResumeAudioMixBtn == null) {
        break missingId;
      }

      id = R.id.StartAudioMixBtn;
      Button StartAudioMixBtn = rootView.findViewById(id);
      if (StartAudioMixBtn == null) {
        break missingId;
      }

      id = R.id.StopAudioMixBtn;
      Button StopAudioMixBtn = rootView.findViewById(id);
      if (StopAudioMixBtn == null) {
        break missingId;
      }

      id = R.id.audioMixWindow;
      LinearLayout audioMixWindow = rootView.findViewById(id);
      if (audioMixWindow == null) {
        break missingId;
      }

      id = R.id.mixAudioFileSpinner;
      Spinner mixAudioFileSpinner = rootView.findViewById(id);
      if (mixAudioFileSpinner == null) {
        break missingId;
      }

      id = R.id.mixAudioFileSpinnerTestView;
      TextView mixAudioFileSpinnerTestView = rootView.findViewById(id);
      if (mixAudioFileSpinnerTestView == null) {
        break missingId;
      }

      id = R.id.mixAudioNotifyTV;
      TextView mixAudioNotifyTV = rootView.findViewById(id);
      if (mixAudioNotifyTV == null) {
        break missingId;
      }

      id = R.id.mixAudioSeekBarLayout;
      LinearLayout mixAudioSeekBarLayout = rootView.findViewById(id);
      if (mixAudioSeekBarLayout == null) {
        break missingId;
      }

      id = R.id.mixAudioVolumeBar;
      SeekBar mixAudioVolumeBar = rootView.findViewById(id);
      if (mixAudioVolumeBar == null) {
        break missingId;
      }

      id = R.id.mixAudioVolumeTV;
      TextView mixAudioVolumeTV = rootView.findViewById(id);
      if (mixAudioVolumeTV == null) {
        break missingId;
      }

      id = R.id.popup_window;
      RelativeLayout popupWindow = rootView.findViewById(id);
      if (popupWindow == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new MixAudioLayoutBinding((LinearLayout) rootView, PauseResumeAudioMixBtn,
          StartAudioMixBtn, StopAudioMixBtn, audioMixWindow, mixAudioFileSpinner,
          mixAudioFileSpinnerTestView, mixAudioNotifyTV, mixAudioSeekBarLayout, mixAudioVolumeBar,
          mixAudioVolumeTV, popupWindow);
    }
    // Example: with mixAudioVolumeBar absent, id still holds R.id.mixAudioVolumeBar, and
    // getResourceName gives a package:id/mixAudioVolumeBar string that becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
