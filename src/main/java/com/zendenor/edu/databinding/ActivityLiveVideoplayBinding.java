/*
 * Gives typed access to the nine child views of the activity_live_videoplay layout, including a
 * SuperPlayerView, a RecyclerView and a SwipeRefreshLayout. inflate builds the tree and passes its
 * root to bind, which looks up each id in order. bind either returns a binding holding all nine
 * views or throws naming the first id it could not find. getRoot then hands back the
 * RelativeLayout at the top of that tree.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;
import com.tencent.liteav.demo.play.SuperPlayerView;

/**
 * A view binding class for the layout {@code R.layout.activity_live_videoplay}.
 */
public final class ActivityLiveVideoplayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlBottomMenu;

  @NonNull
  public final RelativeLayout rlVideoPlay;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvAlbumTitle;

  @NonNull
  public final TextView tvNext;

  /**
   * Looked up like the other views, so the layout must declare video_view as a SuperPlayerView or
   * a subclass; a different view type under that id makes bind throw ClassCastException rather
   * than see null.
   */
  @NonNull
  public final SuperPlayerView videoView;

  /**
   * Private, with parameters in the same order as the call at the end of bind; the two ImageView,
   * two RelativeLayout and two TextView parameters could be swapped without a compile error.
   */
  private ActivityLiveVideoplayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivPreview, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rlBottomMenu, @NonNull RelativeLayout rlVideoPlay,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TextView tvAlbumTitle,
      @NonNull TextView tvNext, @NonNull SuperPlayerView videoView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPreview = ivPreview;
    this.recyclerview = recyclerview;
    this.rlBottomMenu = rlBottomMenu;
    this.rlVideoPlay = rlVideoPlay;
    this.swipeContainer = swipeContainer;
    this.tvAlbumTitle = tvAlbumTitle;
    this.tvNext = tvNext;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveVideoplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveVideoplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching is done by the
    // following addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_live_videoplay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveVideoplayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both iv_back and video_view are absent, the
      // exception names iv_back because the search stops at the first null.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = rootView.findViewById(id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_bottom_menu;
      RelativeLayout rlBottomMenu = rootView.findViewById(id);
      if (rlBottomMenu == null) {
        break missingId;
      }

      id = R.id.rl_video_play;
      RelativeLayout rlVideoPlay = rootView.findViewById(id);
      if (rlVideoPlay == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tv_album_title;
      TextView tvAlbumTitle = rootView.findViewById(id);
      if (tvAlbumTitle == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.video_view;
      SuperPlayerView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; rootView is cast to RelativeLayout here, so
      // binding a tree whose top is another view type throws ClassCastException.
      return new ActivityLiveVideoplayBinding((RelativeLayout) rootView, ivBack, ivPreview,
          recyclerview, rlBottomMenu, rlVideoPlay, swipeContainer, tvAlbumTitle, tvNext, videoView);
    }
    // getResourceName gives the package:type/entry name for the failed id, so the message names
    // the missing view rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
