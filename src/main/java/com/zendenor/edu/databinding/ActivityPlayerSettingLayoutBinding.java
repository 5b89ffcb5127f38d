/*
 * Binds the player-settings screen from R.layout.activity_player_setting_layout, exposing a
 * Button, an ImageView and TextView pair each for urlplay and vidplay, an ImageView named
 * ivTabLine and two FrameLayouts. The inflate overloads build the tree and call bind. bind
 * resolves eight IDs in order and either constructs the binding or throws for the first missing
 * view. Unlike the LinearLayout-rooted bindings alongside it, this root is a RelativeLayout.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

/**
 * Layout bindings for R.layout.activity_player_setting_layout.
 */
@SuppressWarnings("ALL")
public final class ActivityPlayerSettingLayoutBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as RelativeLayout, narrowing the View return type declared
   * by ViewBinding so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStartPlayer;

  @NonNull
  public final ImageView ivTabLine;

  @NonNull
  public final ImageView ivUrlplay;

  @NonNull
  public final ImageView ivVidplay;

  @NonNull
  public final FrameLayout playerSettingsContent;

  @NonNull
  public final FrameLayout tabLayout;

  @NonNull
  public final TextView tvUrlplay;

  @NonNull
  public final TextView tvVidplay;

  private ActivityPlayerSettingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnStartPlayer, @NonNull ImageView ivTabLine, @NonNull ImageView ivUrlplay,
      @NonNull ImageView ivVidplay, @NonNull FrameLayout playerSettingsContent,
      @NonNull FrameLayout tabLayout, @NonNull TextView tvUrlplay, @NonNull TextView tvVidplay) {
    this.rootView = rootView;
    this.btnStartPlayer = btnStartPlayer;
    this.ivTabLine = ivTabLine;
    this.ivUrlplay = ivUrlplay;
    this.ivVidplay = ivVidplay;
    this.playerSettingsContent = playerSettingsContent;
    this.tabLayout = tabLayout;
    this.tvUrlplay = tvUrlplay;
    this.tvVidplay = tvVidplay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value the layout root rather than parent. The explicit
    // addView then attaches it, and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_player_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerSettingLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // id always names the lookup in progress, so a break hands the exact failing ID to the code
    // after the block; with btn_start_player and tab_layout both missing, btn_start_player is
    // reported.
    missingId: {
      id = R.id.btn_start_player;
      Button btnStartPlayer = rootView.findViewById(id);
      if (btnStartPlayer == null) {
        break missingId;
      }

      id = R.id.iv_tab_line;
      ImageView ivTabLine = rootView.findViewById(id);
      if (ivTabLine == null) {
        break missingId;
      }

      id = R.id.iv_urlplay;
      ImageView ivUrlplay = rootView.findViewById(id);
      if (ivUrlplay == null) {
        break missingId;
      }

      id = R.id.iv_vidplay;
      ImageView ivVidplay = rootView.findViewById(id);
      if (ivVidplay == null) {
        break missingId;
      }

      id = R.id.player_settings_content;
      FrameLayout playerSettingsContent = rootView.findViewById(id);
      if (playerSettingsContent == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      FrameLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_urlplay;
      TextView tvUrlplay = rootView.findViewById(id);
      if (tvUrlplay == null) {
        break missingId;
      }

      id = R.id.tv_vidplay;
      TextView tvVidplay = rootView.findViewById(id);
      if (tvVidplay == null) {
        break missingId;
      }

      // The two FrameLayouts and the ImageView and TextView pairs share types, so this argument
      // order must line up with the constructor's; a mix-up compiles and binds the wrong views.
      return new ActivityPlayerSettingLayoutBinding((RelativeLayout) rootView, btnStartPlayer,
          ivTabLine, ivUrlplay, ivVidplay, playerSettingsContent, tabLayout, tvUrlplay, tvVidplay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
