/*
 * Gives typed access to the ten required child views of the layout_live_captrue_bottom_bar tree:
 * two gift bindings and a share binding for included layouts, six ImageViews and a
 * PeriscopeLayout. inflate builds the tree and passes it to bind, which resolves each view once;
 * the private constructor keeps them in final fields. A missing view stops binding with an
 * exception naming its id.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;
import com.zendenor.edu.live.widget.PeriscopeLayout;

public final class LayoutLiveCaptrueBottomBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Wraps the included layout found under gift_animation_view; giftAnimationViewUp has the same
   * type but wraps a separate subtree.
   */
  @NonNull
  public final GiftLayoutBinding giftAnimationView;

  @NonNull
  public final GiftLayoutBinding giftAnimationViewUp;

  @NonNull
  public final ImageView liveFilter;

  @NonNull
  public final ImageView liveGift;

  @NonNull
  public final ImageView liveMessage;

  @NonNull
  public final ImageView liveMusicBtn;

  @NonNull
  public final ImageView liveScreenBtn;

  @NonNull
  public final ImageView liveShare;

  /**
   * Typed as the project's PeriscopeLayout, so the view under the periscope id must be of that
   * class or bind fails with ClassCastException on assignment.
   */
  @NonNull
  public final PeriscopeLayout periscope;

  @NonNull
  public final ShareLayoutBinding shareLayout;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private LayoutLiveCaptrueBottomBarBinding(@NonNull RelativeLayout rootView,
      @NonNull GiftLayoutBinding giftAnimationView,
      @NonNull GiftLayoutBinding giftAnimationViewUp, @NonNull ImageView liveFilter,
      @NonNull ImageView liveGift, @NonNull ImageView liveMessage,
      @NonNull ImageView liveMusicBtn, @NonNull ImageView liveScreenBtn,
      @NonNull ImageView liveShare, @NonNull PeriscopeLayout periscope,
      @NonNull ShareLayoutBinding shareLayout) {
    this.rootView = rootView;
    this.giftAnimationView = giftAnimationView;
    this.giftAnimationViewUp = giftAnimationViewUp;
    this.liveFilter = liveFilter;
    this.liveGift = liveGift;
    this.liveMessage = liveMessage;
    this.liveMusicBtn = liveMusicBtn;
    this.liveScreenBtn = liveScreenBtn;
    this.liveShare = liveShare;
    this.periscope = periscope;
    this.shareLayout = shareLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveCaptrueBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflater cannot build layout params and the root's layout_ attributes are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveCaptrueBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; addView does the attaching, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_live_captrue_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveCaptrueBottomBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first null leaves id at that view's id before breaking
    // out.
    missingId: {
      id = R.id.gift_animation_view;
      // The gift bindings are built first, so if a later view such as share_layout is absent, they
      // are created and then dropped when the exception is thrown.
      View giftAnimationView = rootView.findViewById(id);
      if (giftAnimationView == null) {
        break missingId;
      }
      GiftLayoutBinding binding_giftAnimationView = GiftLayoutBinding.bind(giftAnimationView);

      id = R.id.gift_animation_view_up;
      View giftAnimationViewUp = rootView.findViewById(id);
      if (giftAnimationViewUp == null) {
        break missingId;
      }
      GiftLayoutBinding binding_giftAnimationViewUp = GiftLayoutBinding.bind(giftAnimationViewUp);

      id = R.id.live_filter;
      ImageView liveFilter = rootView.findViewById(id);
      if (liveFilter == null) {
        break missingId;
      }

      id = R.id.live_gift;
      ImageView liveGift = rootView.findViewById(id);
      if (liveGift == null) {
        break missingId;
      }

      id = R.id.live_message;
      ImageView liveMessage = rootView.findViewById(id);
      if (liveMessage == null) {
        break missingId;
      }

      id = R.id.live_music_btn;
      ImageView liveMusicBtn = rootView.findViewById(id);
      if (liveMusicBtn == null) {
        break missingId;
      }

      id = R.id.live_screen_btn;
      ImageView liveScreenBtn = rootView.findViewById(id);
      if (liveScreenBtn == null) {
        break missingId;
      }

      id = R.id.live_share;
      ImageView liveShare = rootView.findViewById(id);
      if (liveShare == null) {
        break missingId;
      }

      id = R.id.periscope;
      PeriscopeLayout periscope = rootView.findViewById(id);
      if (periscope == null) {
        break missingId;
      }

      id = R.id.share_layout;
      View shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }
      ShareLayoutBinding binding_shareLayout = ShareLayoutBinding.bind(shareLayout);

      // The root cast runs only after all ten lookups succeed; a root that is not a RelativeLayout
      // raises ClassCastException rather than the missing-view message.
      return new LayoutLiveCaptrueBottomBarBinding((RelativeLayout) rootView,
          binding_giftAnimationView, binding_giftAnimationViewUp, liveFilter, liveGift, liveMessage,
          liveMusicBtn, liveScreenBtn, liveShare, periscope, binding_shareLayout);
    }
    // getResourceName yields the package:id/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
