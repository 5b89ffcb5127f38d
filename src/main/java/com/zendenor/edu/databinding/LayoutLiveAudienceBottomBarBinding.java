/*
 * Gives typed access to the fourteen required child views of the layout_live_audience_bottom_bar
 * tree, three of them as nested bindings for included layouts. Callers get an instance from
 * inflate, which builds the tree and passes it to bind, or from bind on a tree they already hold.
 * bind resolves every view once and the private constructor keeps the results in final fields, so
 * later reads cost no lookups. If any view is absent, binding stops with an exception naming it.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;
import com.zendenor.edu.live.widget.PeriscopeLayout;

public final class LayoutLiveAudienceBottomBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView audienceGift;

  @NonNull
  public final ImageView audienceLike;

  @NonNull
  public final ImageView audienceMessage;

  @NonNull
  public final ImageView audienceScreenBtn;

  @NonNull
  public final ImageView audienceShare;

  /**
   * Binding for an included layout rather than a raw view, built by GiftLayoutBinding.bind from
   * the view with id gift_animation_view.
   */
  @NonNull
  public final GiftLayoutBinding giftAnimationView;

  /**
   * Same type as giftAnimationView but wraps a separate subtree, found under
   * gift_animation_view_up.
   */
  @NonNull
  public final GiftLayoutBinding giftAnimationViewUp;

  @NonNull
  public final GridView giftGridView;

  @NonNull
  public final RelativeLayout giftLayout;

  @NonNull
  public final PeriscopeLayout periscope;

  @NonNull
  public final Button sendGiftBtn;

  @NonNull
  public final RelativeLayout sendLayout;

  @NonNull
  public final ShareLayoutBinding shareLayout;

  @NonNull
  public final TextView tvCoin;

  /**
   * Private, so every instance comes from bind, which passes only views it has found; it stores
   * the references and does nothing else.
   */
  private LayoutLiveAudienceBottomBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView audienceGift, @NonNull ImageView audienceLike,
      @NonNull ImageView audienceMessage, @NonNull ImageView audienceScreenBtn,
      @NonNull ImageView audienceShare, @NonNull GiftLayoutBinding giftAnimationView,
      @NonNull GiftLayoutBinding giftAnimationViewUp, @NonNull GridView giftGridView,
      @NonNull RelativeLayout giftLayout, @NonNull PeriscopeLayout periscope,
      @NonNull Button sendGiftBtn, @NonNull RelativeLayout sendLayout,
      @NonNull ShareLayoutBinding shareLayout, @NonNull TextView tvCoin) {
    this.rootView = rootView;
    this.audienceGift = audienceGift;
    this.audienceLike = audienceLike;
    this.audienceMessage = audienceMessage;
    this.audienceScreenBtn = audienceScreenBtn;
    this.audienceShare = audienceShare;
    this.giftAnimationView = giftAnimationView;
    this.giftAnimationViewUp = giftAnimationViewUp;
    this.giftGridView = giftGridView;
    this.giftLayout = giftLayout;
    this.periscope = periscope;
    this.sendGiftBtn = sendGiftBtn;
    this.sendLayout = sendLayout;
    this.shareLayout = shareLayout;
    this.tvCoin = tvCoin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveAudienceBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build layout params from, so the root's
    // layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveAudienceBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout params of the parent's kind;
    // attaching is done by addView below instead, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_live_audience_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveAudienceBottomBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and the first null breaks out with id still set to that view's
    // id; for example, if only tv_coin is absent, all thirteen earlier lookups succeed, the three
    // nested bindings are built and then dropped, and the exception names tv_coin.
    missingId: {
      id = R.id.audience_gift;
      ImageView audienceGift = rootView.findViewById(id);
      if (audienceGift == null) {
        break missingId;
      }

      id = R.id.audience_like;
      ImageView audienceLike = rootView.findViewById(id);
      if (audienceLike == null) {
        break missingId;
      }

      id = R.id.audience_message;
      ImageView audienceMessage = rootView.findViewById(id);
      if (audienceMessage == null) {
        break missingId;
      }

      id = R.id.audience_screen_btn;
      ImageView audienceScreenBtn = rootView.findViewById(id);
      if (audienceScreenBtn == null) {
        break missingId;
      }

      id = R.id.audience_share;
      ImageView audienceShare = rootView.findViewById(id);
      if (audienceShare == null) {
        break missingId;
      }

      id = R.id.gift_animation_view;
      // Fetched as a plain View because it is the top of an included layout; the nested bind after
      // the null check resolves that layout's own children.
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

      id = R.id.gift_grid_view;
      GridView giftGridView = rootView.findViewById(id);
      if (giftGridView == null) {
        break missingId;
      }

      id = R.id.gift_layout;
      RelativeLayout giftLayout = rootView.findViewById(id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.periscope;
      PeriscopeLayout periscope = rootView.findViewById(id);
      if (periscope == null) {
        break missingId;
      }

      id = R.id.send_gift_btn;
      Button sendGiftBtn = rootView.findViewById(id);
      if (sendGiftBtn == null) {
        break missingId;
      }

      id = R.id.send_layout;
      RelativeLayout sendLayout = rootView.findViewById(id);
      if (sendLayout == null) {
        break missingId;
      }

      id = R.id.share_layout;
      View shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }
      ShareLayoutBinding binding_shareLayout = ShareLayoutBinding.bind(shareLayout);

      id = R.id.tv_coin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a root that is not a RelativeLayout
      // fails here with ClassCastException rather than the missing-view message.
      return new LayoutLiveAudienceBottomBarBinding((RelativeLayout) rootView, audienceGift,
          audienceLike, audienceMessage, audienceScreenBtn, audienceShare, binding_giftAnimationView,
          binding_giftAnimationViewUp, giftGridView, giftLayout, periscope, sendGiftBtn, sendLayout,
          binding_shareLayout, tvCoin);
    }
    // Turns the numeric id into its package:id/entry name so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
