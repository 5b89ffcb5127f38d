/*
 * Gives typed access to a layout whose video_view child is a SuperPlayerView, alongside a
 * ViewPager, an ImageView and four TextViews, all held next to its LinearLayout root. Inflation
 * goes through bind, which finds all seven children by ID or throws naming the first one missing.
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
import com.tencent.liteav.demo.play.SuperPlayerView;

public final class ActivityVideoPlayerTencentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cursor;

  @NonNull
  public final TextView tvBuyVip;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Typed as SuperPlayerView, so the video_view view in this layout must be of that class or bind
   * throws ClassCastException on assignment.
   */
  @NonNull
  public final SuperPlayerView videoView;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so instances exist only after bind has confirmed every argument non-null.
   */
  private ActivityVideoPlayerTencentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cursor, @NonNull TextView tvBuyVip, @NonNull TextView tvOne,
      @NonNull TextView tvThree, @NonNull TextView tvTwo, @NonNull SuperPlayerView videoView,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.cursor = cursor;
    this.tvBuyVip = tvBuyVip;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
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
  public static ActivityVideoPlayerTencentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the returned tree unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerTencentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the root itself. When attachToParent is true, parent
    // must be non-null, since addView is called on it next.
    View root = inflater.inflate(R.layout.activity_video_player_tencent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerTencentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // Lookups run in the order of the checks below. For example, with cursor, tv_buy_vip and
    // tv_one present but tv_three absent, id stays at tv_three and the exception names it, and
    // tv_two, video_view and viewpager are never searched.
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

      id = R.id.tv_three;
      TextView tvThree = rootView.findViewById(id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.video_view;
      SuperPlayerView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast then requires the bound view itself
      // to be a LinearLayout.
      return new ActivityVideoPlayerTencentBinding((LinearLayout) rootView, cursor, tvBuyVip, tvOne,
          tvThree, tvTwo, videoView, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
