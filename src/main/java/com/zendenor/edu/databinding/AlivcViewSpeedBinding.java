/*
 * Binds the alivc_view_speed layout: four radio buttons, a RadioGroup, a tip text and a
 * LinearLayout. inflate attaches the layout to a required parent and binds against that parent, so
 * getRoot returns the parent. bind checks seven IDs in a fixed order and reports the first missing
 * one by its resource name.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

import java.util.Objects;

public final class AlivcViewSpeedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The four RadioButton fields are bound by ID only. Nothing in this class ties them to the
   * RadioGroup or to any speed value.
   */
  @NonNull
  public final RadioButton normal;

  @NonNull
  public final RadioButton oneHalf;

  @NonNull
  public final RadioButton oneQuartern;

  @NonNull
  public final RadioGroup speedGroup;

  @NonNull
  public final TextView speedTip;

  @NonNull
  public final LinearLayout speedView;

  @NonNull
  public final RadioButton two;

  private AlivcViewSpeedBinding(@NonNull View rootView, @NonNull RadioButton normal,
      @NonNull RadioButton oneHalf, @NonNull RadioButton oneQuartern,
      @NonNull RadioGroup speedGroup, @NonNull TextView speedTip,
      @NonNull LinearLayout speedView, @NonNull RadioButton two) {
    this.rootView = rootView;
    this.normal = normal;
    this.oneHalf = oneHalf;
    this.oneQuartern = oneQuartern;
    this.speedGroup = speedGroup;
    this.speedTip = speedTip;
    this.speedView = speedView;
    this.two = two;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcViewSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches the layout into parent and ignores the returned view, so parent becomes the search
    // root. Views with the same IDs already inside parent would be bound instead of the new ones.
    inflater.inflate(R.layout.alivc_view_speed, parent);
    return bind(parent);
  }

  @NonNull
  public static AlivcViewSpeedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      // id tracks the current lookup so the throw below can name it. For example, if normal and
      // one_half exist but one_quartern does not, the message names one_quartern.
      id = R.id.normal;
      RadioButton normal = rootView.findViewById(id);
      if (normal == null) {
        break missingId;
      }

      id = R.id.one_half;
      RadioButton oneHalf = rootView.findViewById(id);
      if (oneHalf == null) {
        break missingId;
      }

      id = R.id.one_quartern;
      RadioButton oneQuartern = rootView.findViewById(id);
      if (oneQuartern == null) {
        break missingId;
      }

      id = R.id.speed_group;
      // Must be a RadioGroup. A view of a different class under speed_group fails the unchecked
      // cast with ClassCastException.
      RadioGroup speedGroup = rootView.findViewById(id);
      if (speedGroup == null) {
        break missingId;
      }

      id = R.id.speed_tip;
      TextView speedTip = rootView.findViewById(id);
      if (speedTip == null) {
        break missingId;
      }

      id = R.id.speed_view;
      LinearLayout speedView = rootView.findViewById(id);
      if (speedView == null) {
        break missingId;
      }

      id = R.id.two;
      RadioButton two = rootView.findViewById(id);
      if (two == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Four of them are RadioButtons, so
      // swapping two would still compile but bind the wrong buttons.
      return new AlivcViewSpeedBinding(rootView, normal, oneHalf, oneQuartern, speedGroup,
          speedTip, speedView, two);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
