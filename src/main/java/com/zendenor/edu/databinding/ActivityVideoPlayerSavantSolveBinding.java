/*
 * Gives typed access to the six child views of the activity_video_player_savant_solve layout and
 * its LinearLayout root. Either inflate overload inflates the layout and hands the root to bind,
 * which looks the children up by ID and throws on the first absent one.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zendenor.edu.R;
import com.zendenor.edu.vodplayerview.widget.AliyunVodPlayerView;

public final class ActivityVideoPlayerSavantSolveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cursor;

  @NonNull
  public final TextView tvBuyVip;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final AliyunVodPlayerView videoView;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Only bind calls this, after checking each view, so the public fields are guaranteed non-null.
   */
  private ActivityVideoPlayerSavantSolveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cursor, @NonNull TextView tvBuyVip, @NonNull TextView tvOne,
      @NonNull TextView tvTwo, @NonNull AliyunVodPlayerView videoView,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.cursor = cursor;
    this.tvBuyVip = tvBuyVip;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.videoView = videoView;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerSavantSolveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve the root's layout_ attributes; the caller
    // attaches getRoot() itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerSavantSolveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is needed for the call to return the layout root instead of parent. A true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_video_player_savant_solve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerSavantSolveBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // If cursor is present but tv_buy_vip is not, id is left at tv_buy_vip and the remaining four
    // views are never searched.
    missingId: {
      id = R.id.cursor;
      ImageView cursor = rootView.findViewById(id);
      if (cursor == null) {
        break missingId;
      }

      id = R.id.tv_buy_vip;
      TextView tvBuyVip = rootView.findViewById(id);
      if (tvBuyVip == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.video_view;
      AliyunVodPlayerView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout; any other root type throws
      // ClassCastException after all six lookups have passed.
      return new ActivityVideoPlayerSavantSolveBinding((LinearLayout) rootView, cursor, tvBuyVip,
          tvOne, tvTwo, videoView, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
