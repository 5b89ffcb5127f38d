/*
 * Builds typed references to the views of R.layout.activity_advert_set, by inflating that layout
 * or by wrapping a view already inflated. The inflate methods hand the new hierarchy to bind,
 * which finds seven child views by ID and builds an instance only when all of them exist. The
 * caller then reads the public final fields, including a ViewPager and an ImageView with the ID
 * cursor. getRoot returns the LinearLayout at the top.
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

public final class ActivityAdvertSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cursor;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Reached only from bind, once every view has been checked for null.
   */
  private ActivityAdvertSetBinding(@NonNull LinearLayout rootView, @NonNull ImageView cursor,
      @NonNull ImageView ivBack, @NonNull LinearLayout rlTitle, @NonNull TextView tvOne,
      @NonNull TextView tvTitle, @NonNull TextView tvTwo, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.cursor = cursor;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvOne = tvOne;
    this.tvTitle = tvTitle;
    this.tvTwo = tvTwo;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvertSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so the inflater still returns the layout's own root
    // while using the parent, when one is given, to build its layout params.
    View root = inflater.inflate(R.layout.activity_advert_set, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent makes this line throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertSetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A null lookup jumps past the return to the throw below, with id naming the view that failed;
    // for example, a missing tv_one leaves id at R.id.tv_one, and tv_title, tv_two and viewpager
    // are never looked up.
    missingId: {
      id = R.id.cursor;
      ImageView cursor = (ImageView) rootView.findViewById(id);
      if (cursor == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      LinearLayout rlTitle = (LinearLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = (TextView) rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = (TextView) rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The view with this ID must be a ViewPager or a subclass, or the cast throws
      // ClassCastException.
      ViewPager viewpager = (ViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast fails.
      return new ActivityAdvertSetBinding((LinearLayout) rootView, cursor, ivBack, rlTitle, tvOne,
          tvTitle, tvTwo, viewpager);
    }
    // The numeric ID becomes a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
