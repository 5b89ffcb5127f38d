/*
 * Binds the views of the alivc_view_control layout to typed, final fields so callers reach them
 * without repeated lookups. The layout is always inflated straight into a parent the caller
 * supplies, and that parent, not a view from the layout, becomes the binding's root. bind walks 34
 * IDs in a fixed order with findViewById and keeps the current ID in one local, so the first
 * missing view can be named in the exception. The private constructor runs only when every lookup
 * succeeds, so a built instance never holds a null field.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;
import com.zendenor.edu.vodplayerview.view.function.MutiSeekBarView;

import java.util.Objects;

/**
 * Holds one reference per bound view. Instances come only from bind, called directly or through
 * inflate, and every field is final, so nothing changes after construction.
 */
public final class AlivcViewControlBinding implements ViewBinding {
  /**
   * The view that bind searched. After inflate, this is the parent the caller passed in, and that
   * parent may also hold unrelated children.
   */
  @NonNull
  private final View rootView;

  /**
   * Each public field holds the view whose layout ID is its name in snake case, for example
   * R.id.alivc_info_large_bar for this one. bind fills them in declaration order.
   */
  @NonNull
  public final RelativeLayout alivcInfoLargeBar;

  @NonNull
  public final TextView alivcInfoLargeDuration;

  /**
   * Typed as MutiSeekBarView, so the layout must place that class or a subclass under this ID, or
   * the assignment in bind fails with a cast error.
   */
  @NonNull
  public final MutiSeekBarView alivcInfoLargeMutiseekbar;

  @NonNull
  public final TextView alivcInfoLargePosition;

  @NonNull
  public final Button alivcInfoLargeRateBtn;

  @NonNull
  public final SeekBar alivcInfoLargeSeekbar;

  @NonNull
  public final LinearLayout alivcInfoSmallBar;

  @NonNull
  public final TextView alivcInfoSmallDuration;

  @NonNull
  public final MutiSeekBarView alivcInfoSmallMutiseekbar;

  @NonNull
  public final TextView alivcInfoSmallPosition;

  @NonNull
  public final SeekBar alivcInfoSmallSeekbar;

  @NonNull
  public final ImageView alivcPlayerState;

  @NonNull
  public final ImageView alivcScreenLock;

  @NonNull
  public final ImageView alivcScreenMode;

  @NonNull
  public final ImageView alivcScreenRecoder;

  @NonNull
  public final ImageView alivcScreenShot;

  @NonNull
  public final ImageView alivcTitleBack;

  @NonNull
  public final ImageView alivcTitleDownload;

  @NonNull
  public final ImageView alivcTitleMore;

  @NonNull
  public final ImageView alivcTitleShare;

  @NonNull
  public final TextView alivcTitleTitle;

  @NonNull
  public final LinearLayout controlbar;

  /**
   * Bound from R.id.fl as a FrameLayout. A view of another type under that ID fails the cast in
   * bind.
   */
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivInputDanmaku;

  @NonNull
  public final RelativeLayout rlVip;

  @NonNull
  public final LinearLayout screenCostLl;

  @NonNull
  public final LinearLayout titlebar;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvReplay;

  @NonNull
  public final TextView tvScreenCostState;

  @NonNull
  public final TextView tvTipVip;

  @NonNull
  public final TextView tvVip;

  /**
   * Private, and it checks nothing: it only copies references and relies on bind to have rejected
   * nulls first. Its parameter order must match the argument order in bind's return.
   */
  private AlivcViewControlBinding(@NonNull View rootView,
      @NonNull RelativeLayout alivcInfoLargeBar, @NonNull TextView alivcInfoLargeDuration,
      @NonNull MutiSeekBarView alivcInfoLargeMutiseekbar,
      @NonNull TextView alivcInfoLargePosition, @NonNull Button alivcInfoLargeRateBtn,
      @NonNull SeekBar alivcInfoLargeSeekbar, @NonNull LinearLayout alivcInfoSmallBar,
      @NonNull TextView alivcInfoSmallDuration,
      @NonNull MutiSeekBarView alivcInfoSmallMutiseekbar,
      @NonNull TextView alivcInfoSmallPosition, @NonNull SeekBar alivcInfoSmallSeekbar,
      @NonNull ImageView alivcPlayerState, @NonNull ImageView alivcScreenLock,
      @NonNull ImageView alivcScreenMode, @NonNull ImageView alivcScreenRecoder,
      @NonNull ImageView alivcScreenShot, @NonNull ImageView alivcTitleBack,
      @NonNull ImageView alivcTitleDownload, @NonNull ImageView alivcTitleMore,
      @NonNull ImageView alivcTitleShare, @NonNull TextView alivcTitleTitle,
      @NonNull LinearLayout controlbar, @NonNull FrameLayout fl, @NonNull ImageView ivBackground,
      @NonNull ImageView ivInputDanmaku, @NonNull RelativeLayout rlVip,
      @NonNull LinearLayout screenCostLl, @NonNull LinearLayout titlebar,
      @NonNull TextView tvDivider, @NonNull TextView tvExit, @NonNull TextView tvReplay,
      @NonNull TextView tvScreenCostState, @NonNull TextView tvTipVip, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.alivcInfoLargeBar = alivcInfoLargeBar;
    this.alivcInfoLargeDuration = alivcInfoLargeDuration;
    this.alivcInfoLargeMutiseekbar = alivcInfoLargeMutiseekbar;
    this.alivcInfoLargePosition = alivcInfoLargePosition;
    this.alivcInfoLargeRateBtn = alivcInfoLargeRateBtn;
    this.alivcInfoLargeSeekbar = alivcInfoLargeSeekbar;
    this.alivcInfoSmallBar = alivcInfoSmallBar;
    this.alivcInfoSmallDuration = alivcInfoSmallDuration;
    this.alivcInfoSmallMutiseekbar = alivcInfoSmallMutiseekbar;
    this.alivcInfoSmallPosition = alivcInfoSmallPosition;
    this.alivcInfoSmallSeekbar = alivcInfoSmallSeekbar;
    this.alivcPlayerState = alivcPlayerState;
    this.alivcScreenLock = alivcScreenLock;
    this.alivcScreenMode = alivcScreenMode;
    this.alivcScreenRecoder = alivcScreenRecoder;
    this.alivcScreenShot = alivcScreenShot;
    this.alivcTitleBack = alivcTitleBack;
    this.alivcTitleDownload = alivcTitleDownload;
    this.alivcTitleMore = alivcTitleMore;
    this.alivcTitleShare = alivcTitleShare;
    this.alivcTitleTitle = alivcTitleTitle;
    this.controlbar = controlbar;
    this.fl = fl;
    this.ivBackground = ivBackground;
    this.ivInputDanmaku = ivInputDanmaku;
    this.rlVip = rlVip;
    this.screenCostLl = screenCostLl;
    this.titlebar = titlebar;
    this.tvDivider = tvDivider;
    this.tvExit = tvExit;
    this.tvReplay = tvReplay;
    this.tvScreenCostState = tvScreenCostState;
    this.tvTipVip = tvTipVip;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public View getRoot() {
    // When the binding comes from inflate, this is the caller's parent: the inflated content is
    // added inside the parent, and the parent itself is returned.
    return rootView;
  }

  /**
   * Unlike the three-argument inflate in some of the other bindings, there is no detached form
   * here. parent is required and always receives the content.
   */
  @NonNull
  public static AlivcViewControlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", before anything is
    // inflated.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, LayoutInflater.inflate(int, ViewGroup) attaches the result to parent,
    // so no addView is needed here. The returned view is ignored.
    inflater.inflate(R.layout.alivc_view_control, parent);
    // Searches the whole subtree of parent. If parent already held views with any of these IDs,
    // for example from an earlier inflate into the same parent, findViewById may return those
    // older views instead of the ones just added.
    return bind(parent);
  }

  /**
   * Accepts any view whose subtree contains all 34 IDs. The root itself may carry one of them,
   * because findViewById also checks the view it is called on.
   */
  @NonNull
  public static AlivcViewControlBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Labeled block: each break missingId skips the return at its end and continues at the throw
    // below.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the ID that failed.
      // Example: if alivc_info_large_bar is found but alivc_info_large_duration is not, id equals
      // R.id.alivc_info_large_duration and the message names that entry.
      id = R.id.alivc_info_large_bar;
      // findViewById is generic, so this assignment carries an unchecked cast. A view of another
      // class under this ID throws ClassCastException here rather than the missing-view
      // NullPointerException.
      RelativeLayout alivcInfoLargeBar = rootView.findViewById(id);
      if (alivcInfoLargeBar == null) {
        break missingId;
      }

      id = R.id.alivc_info_large_duration;
      TextView alivcInfoLargeDuration = rootView.findViewById(id);
      if (alivcInfoLargeDuration == null) {
        break missingId;
      }

      id = R.id.alivc_info_large_mutiseekbar;
      MutiSeekBarView alivcInfoLargeMutiseekbar = rootView.findViewById(id);
      if (alivcInfoLargeMutiseekbar == null) {
        break missingId;
      }

      id = R.id.alivc_info_large_position;
      TextView alivcInfoLargePosition = rootView.findViewById(id);
      if (alivcInfoLargePosition == null) {
        break missingId;
      }

      // This view must be a Button or a subclass of it, or the cast fails.
      id = R.id.alivc_info_large_rate_btn;
      Button alivcInfoLargeRateBtn = rootView.findViewById(id);
      if (alivcInfoLargeRateBtn == null) {
        break missingId;
      }

      id = R.id.alivc_info_large_seekbar;
      SeekBar alivcInfoLargeSeekbar = rootView.findViewById(id);
      if (alivcInfoLargeSeekbar == null) {
        break missingId;
      }

      id = R.id.alivc_info_small_bar;
      LinearLayout alivcInfoSmallBar = rootView.findViewById(id);
      if (alivcInfoSmallBar == null) {
        break missingId;
      }

      id = R.id.alivc_info_small_duration;
      TextView alivcInfoSmallDuration = rootView.findViewById(id);
      if (alivcInfoSmallDuration == null) {
        break missingId;
      }

      id = R.id.alivc_info_small_mutiseekbar;
      MutiSeekBarView alivcInfoSmallMutiseekbar = rootView.findViewById(id);
      if (alivcInfoSmallMutiseekbar == null) {
        break missingId;
      }

      id = R.id.alivc_info_small_position;
      TextView alivcInfoSmallPosition = rootView.findViewById(id);
      if (alivcInfoSmallPosition == null) {
        break missingId;
      }

      id = R.id.alivc_info_small_seekbar;
      SeekBar alivcInfoSmallSeekbar = rootView.findViewById(id);
      if (alivcInfoSmallSeekbar == null) {
        break missingId;
      }

      id = R.id.alivc_player_state;
      ImageView alivcPlayerState = rootView.findViewById(id);
      if (alivcPlayerState == null) {
        break missingId;
      }

      id = R.id.alivc_screen_lock;
      ImageView alivcScreenLock = rootView.findViewById(id);
      if (alivcScreenLock == null) {
        break missingId;
      }

      id = R.id.alivc_screen_mode;
      ImageView alivcScreenMode = rootView.findViewById(id);
      if (alivcScreenMode == null) {
        break missingId;
      }

      id = R.id.alivc_screen_recoder;
      ImageView alivcScreenRecoder = rootView.findViewById(id);
      if (alivcScreenRecoder == null) {
        break missingId;
      }

      id = R.id.alivc_screen_shot;
      ImageView alivcScreenShot = rootView.findViewById(id);
      if (alivcScreenShot == null) {
        break missingId;
      }

      id = R.id.alivc_title_back;
      ImageView alivcTitleBack = rootView.findViewById(id);
      if (alivcTitleBack == null) {
        break missingId;
      }

      id = R.id.alivc_title_download;
      ImageView alivcTitleDownload = rootView.findViewById(id);
      if (alivcTitleDownload == null) {
        break missingId;
      }

      id = R.id.alivc_title_more;
      ImageView alivcTitleMore = rootView.findViewById(id);
      if (alivcTitleMore == null) {
        break missingId;
      }

      id = R.id.alivc_title_share;
      ImageView alivcTitleShare = rootView.findViewById(id);
      if (alivcTitleShare == null) {
        break missingId;
      }

      id = R.id.alivc_title_title;
      TextView alivcTitleTitle = rootView.findViewById(id);
      if (alivcTitleTitle == null) {
        break missingId;
      }

      id = R.id.controlbar;
      LinearLayout controlbar = rootView.findViewById(id);
      if (controlbar == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_input_danmaku;
      ImageView ivInputDanmaku = rootView.findViewById(id);
      if (ivInputDanmaku == null) {
        break missingId;
      }

      id = R.id.rl_vip;
      RelativeLayout rlVip = rootView.findViewById(id);
      if (rlVip == null) {
        break missingId;
      }

      id = R.id.screen_cost_ll;
      LinearLayout screenCostLl = rootView.findViewById(id);
      if (screenCostLl == null) {
        break missingId;
      }

      id = R.id.titlebar;
      LinearLayout titlebar = rootView.findViewById(id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.tv_divider;
      TextView tvDivider = rootView.findViewById(id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_replay;
      TextView tvReplay = rootView.findViewById(id);
      if (tvReplay == null) {
        break missingId;
      }

      id = R.id.tv_screen_cost_state;
      TextView tvScreenCostState = rootView.findViewById(id);
      if (tvScreenCostState == null) {
        break missingId;
      }

      id = R.id.tv_tip_vip;
      TextView tvTipVip = rootView.findViewById(id);
      if (tvTipVip == null) {
        break missingId;
      }

      // This is the last check; reaching the return below means all 34 lookups succeeded.
      id = R.id.tv_vip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Many share a type, such as
      // the TextViews and ImageViews, so swapping two of the same type would still compile but
      // bind the wrong views.
      return new AlivcViewControlBinding(rootView, alivcInfoLargeBar, alivcInfoLargeDuration,
          alivcInfoLargeMutiseekbar, alivcInfoLargePosition, alivcInfoLargeRateBtn,
          alivcInfoLargeSeekbar, alivcInfoSmallBar, alivcInfoSmallDuration,
          alivcInfoSmallMutiseekbar, alivcInfoSmallPosition, alivcInfoSmallSeekbar,
          alivcPlayerState, alivcScreenLock, alivcScreenMode, alivcScreenRecoder, alivcScreenShot,
          alivcTitleBack, alivcTitleDownload, alivcTitleMore, alivcTitleShare, alivcTitleTitle,
          controlbar, fl, ivBackground, ivInputDanmaku, rlVip, screenCostLl, titlebar, tvDivider,
          tvExit, tvReplay, tvScreenCostState, tvTipVip, tvVip);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry, for
    // example one ending in id/tv_vip.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers get no
    // compile-time prompt to handle it. Only the first missing ID is reported, even when several
    // are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
