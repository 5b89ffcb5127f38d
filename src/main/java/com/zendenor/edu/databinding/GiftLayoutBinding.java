/*
 * Wraps an inflated gift_layout so callers get the audience avatar and name, the background
 * container, and the gift image, name and tip views as typed fields. The inflate overloads build
 * the view tree and hand its root to bind, which can also be called on a tree that already exists.
 * bind finds the six children in a fixed order and builds the holder only if all of them are
 * present. Otherwise it throws before any object is built.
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
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;
import com.zendenor.edu.live.nim.widget.CircleImageView;

public final class GiftLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView audienceAvatar;

  @NonNull
  public final TextView audienceName;

  /**
   * Unlike the root, background is a separate RelativeLayout that is found by its own id, so it is
   * a descendant view and not rootView.
   */
  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final TextView giftNameTip;

  private GiftLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView audienceAvatar, @NonNull TextView audienceName,
      @NonNull RelativeLayout background, @NonNull ImageView giftImage, @NonNull TextView giftName,
      @NonNull TextView giftNameTip) {
    this.rootView = rootView;
    this.audienceAvatar = audienceAvatar;
    this.audienceName = audienceName;
    this.background = background;
    this.giftImage = giftImage;
    this.giftName = giftName;
    this.giftNameTip = giftNameTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it; false keeps the
    // return value on the inflated root rather than the parent. attachToParent true then calls
    // addView on parent, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.gift_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order written, and id always holds the id being searched. The first
    // null therefore decides which name is reported: with a missing gift_image, id is
    // R.id.gift_image even if gift_name_tip is also absent.
    missingId: {
      id = R.id.audience_avatar;
      CircleImageView audienceAvatar = (CircleImageView) rootView.findViewById(id);
      if (audienceAvatar == null) {
        break missingId;
      }

      id = R.id.audience_name;
      TextView audienceName = (TextView) rootView.findViewById(id);
      if (audienceName == null) {
        break missingId;
      }

      id = R.id.background;
      RelativeLayout background = (RelativeLayout) rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.gift_image;
      ImageView giftImage = (ImageView) rootView.findViewById(id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.gift_name;
      TextView giftName = (TextView) rootView.findViewById(id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.gift_name_tip;
      TextView giftNameTip = (TextView) rootView.findViewById(id);
      if (giftNameTip == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, so a root that is not a
      // RelativeLayout fails here with ClassCastException, not with the missing-view message.
      return new GiftLayoutBinding((RelativeLayout) rootView, audienceAvatar, audienceName,
          background, giftImage, giftName, giftNameTip);
    }
    // id still holds the failed lookup's id, which is turned into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
