/*
 * Gives typed access to the fragment_capture layout, which holds a Button, a room title and cover,
 * an audio animation layout, several image views, two NeteaseView surfaces, two seek bars and a
 * title bar. inflate builds the tree and passes it to bind. bind resolves all fifteen children in
 * declaration order and only then builds the holder, so a returned binding has no null field. No
 * state is kept besides these final references, and getRoot returns the RelativeLayout root.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;
import com.zendenor.edu.live.widget.AudioAnimateLayout;
import com.netease.vcloud.video.render.NeteaseView;

public final class FragmentCaptureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStarLive;

  /**
   * Declared as TextView, so bind accepts any TextView with the id et_room_title, including
   * subclasses such as EditText.
   */
  @NonNull
  public final TextView etRoomTitle;

  @NonNull
  public final ImageView ivRoomCover;

  @NonNull
  public final AudioAnimateLayout layoutAudioAnimate;

  @NonNull
  public final ImageView liveAudioBtn;

  @NonNull
  public final ImageView liveCameraBtn;

  @NonNull
  public final ImageView liveCancel;

  /**
   * liveFilterView and liveNormalView share the NeteaseView type but come from separate ids,
   * live_filter_view and live_normal_view, so both must be present.
   */
  @NonNull
  public final NeteaseView liveFilterView;

  @NonNull
  public final ImageView liveFlash;

  @NonNull
  public final NeteaseView liveNormalView;

  /**
   * The filter and focus SeekBar fields are found by separate ids, live_seekbar_filter and
   * live_seekbar_focus.
   */
  @NonNull
  public final SeekBar liveSeekbarFilter;

  @NonNull
  public final SeekBar liveSeekbarFocus;

  @NonNull
  public final LinearLayout liveTitleLayout;

  @NonNull
  public final ImageView liveVideoBtn;

  @NonNull
  public final RelativeLayout rlRoomTitle;

  /**
   * Private, so instances come only from bind, after all fifteen lookups have succeeded.
   */
  private FragmentCaptureBinding(@NonNull RelativeLayout rootView, @NonNull Button btnStarLive,
      @NonNull TextView etRoomTitle, @NonNull ImageView ivRoomCover,
      @NonNull AudioAnimateLayout layoutAudioAnimate, @NonNull ImageView liveAudioBtn,
      @NonNull ImageView liveCameraBtn, @NonNull ImageView liveCancel,
      @NonNull NeteaseView liveFilterView, @NonNull ImageView liveFlash,
      @NonNull NeteaseView liveNormalView, @NonNull SeekBar liveSeekbarFilter,
      @NonNull SeekBar liveSeekbarFocus, @NonNull LinearLayout liveTitleLayout,
      @NonNull ImageView liveVideoBtn, @NonNull RelativeLayout rlRoomTitle) {
    this.rootView = rootView;
    this.btnStarLive = btnStarLive;
    this.etRoomTitle = etRoomTitle;
    this.ivRoomCover = ivRoomCover;
    this.layoutAudioAnimate = layoutAudioAnimate;
    this.liveAudioBtn = liveAudioBtn;
    this.liveCameraBtn = liveCameraBtn;
    this.liveCancel = liveCancel;
    this.liveFilterView = liveFilterView;
    this.liveFlash = liveFlash;
    this.liveNormalView = liveNormalView;
    this.liveSeekbarFilter = liveSeekbarFilter;
    this.liveSeekbarFocus = liveSeekbarFocus;
    this.liveTitleLayout = liveTitleLayout;
    this.liveVideoBtn = liveVideoBtn;
    this.rlRoomTitle = rlRoomTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a non-null parent lends layout params, and attachToParent true then adds
    // the root with addView, which needs that parent.
    View root = inflater.inflate(R.layout.fragment_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaptureBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Fifteen lookups, each followed by a break on null, so the first gap ends the block. Example:
    // a layout missing only live_flash runs the first eight lookups, stops at the ninth with id
    // equal to R.id.live_flash, and reports that name, leaving the remaining six unchecked.
    missingId: {
      id = R.id.btn_star_live;
      Button btnStarLive = rootView.findViewById(id);
      if (btnStarLive == null) {
        break missingId;
      }

      id = R.id.et_room_title;
      TextView etRoomTitle = rootView.findViewById(id);
      if (etRoomTitle == null) {
        break missingId;
      }

      id = R.id.iv_room_cover;
      ImageView ivRoomCover = rootView.findViewById(id);
      if (ivRoomCover == null) {
        break missingId;
      }

      id = R.id.layout_audio_animate;
      AudioAnimateLayout layoutAudioAnimate = rootView.findViewById(id);
      if (layoutAudioAnimate == null) {
        break missingId;
      }

      id = R.id.live_audio_btn;
      ImageView liveAudioBtn = rootView.findViewById(id);
      if (liveAudioBtn == null) {
        break missingId;
      }

      id = R.id.live_camera_btn;
      ImageView liveCameraBtn = rootView.findViewById(id);
      if (liveCameraBtn == null) {
        break missingId;
      }

      id = R.id.live_cancel;
      ImageView liveCancel = rootView.findViewById(id);
      if (liveCancel == null) {
        break missingId;
      }

      id = R.id.live_filter_view;
      NeteaseView liveFilterView = rootView.findViewById(id);
      if (liveFilterView == null) {
        break missingId;
      }

      id = R.id.live_flash;
      ImageView liveFlash = rootView.findViewById(id);
      if (liveFlash == null) {
        break missingId;
      }

      id = R.id.live_normal_view;
      NeteaseView liveNormalView = rootView.findViewById(id);
      if (liveNormalView == null) {
        break missingId;
      }

      id = R.id.live_seekbar_filter;
      SeekBar liveSeekbarFilter = rootView.findViewById(id);
      if (liveSeekbarFilter == null) {
        break missingId;
      }

      id = R.id.live_seekbar_focus;
      SeekBar liveSeekbarFocus = rootView.findViewById(id);
      if (liveSeekbarFocus == null) {
        break missingId;
      }

      id = R.id.live_title_layout;
      LinearLayout liveTitleLayout = rootView.findViewById(id);
      if (liveTitleLayout == null) {
        break missingId;
      }

      id = R.id.live_video_btn;
      ImageView liveVideoBtn = rootView.findViewById(id);
      if (liveVideoBtn == null) {
        break missingId;
      }

      id = R.id.rl_room_title;
      RelativeLayout rlRoomTitle = rootView.findViewById(id);
      if (rlRoomTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException after all lookups have passed.
      return new FragmentCaptureBinding((RelativeLayout) rootView, btnStarLive, etRoomTitle,
          ivRoomCover, layoutAudioAnimate, liveAudioBtn, liveCameraBtn, liveCancel, liveFilterView,
          liveFlash, liveNormalView, liveSeekbarFilter, liveSeekbarFocus, liveTitleLayout,
          liveVideoBtn, rlRoomTitle);
    }
    // Converts the failing numeric id to its resource name so the message shows a readable name
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
