/*
 * Binds receive_gift_layout: a RelativeLayout root holding a gift GridView and a TextView found
 * under no_gift_tip. bind looks up those two children by ID, reuses the root itself as giftLayout,
 * and throws with the missing resource's name if a lookup fails.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class ReceiveGiftLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView giftGridView;

  @NonNull
  public final RelativeLayout giftLayout;

  @NonNull
  public final TextView noGiftTip;

  private ReceiveGiftLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull GridView giftGridView, @NonNull RelativeLayout giftLayout,
      @NonNull TextView noGiftTip) {
    this.rootView = rootView;
    this.giftGridView = giftGridView;
    this.giftLayout = giftLayout;
    this.noGiftTip = noGiftTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, reaches bind; attaching is
    // done below when requested.
    View root = inflater.inflate(R.layout.receive_gift_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveGiftLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gift_grid_view;
      GridView giftGridView = rootView.findViewById(id);
      if (giftGridView == null) {
        break missingId;
      }

      // Not a lookup: giftLayout is the root itself, so it and getRoot() return the same object,
      // and id keeps its last value here.
      RelativeLayout giftLayout = (RelativeLayout) rootView;

      id = R.id.no_gift_tip;
      TextView noGiftTip = rootView.findViewById(id);
      if (noGiftTip == null) {
        break missingId;
      }

      return new ReceiveGiftLayoutBinding((RelativeLayout) rootView, giftGridView, giftLayout,
          noGiftTip);
    }
    // Example: with gift_grid_view absent, id still holds R.id.gift_grid_view and its
    // package:id/gift_grid_view name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
