/*
 * Binds the activity_savant_solve layout to typed fields: a LinearLayout root containing a
 * NavitationFollowScrollLayout, a title bar with back, grade, title and type views, and a
 * NoScrollViewPager. inflate creates the tree and calls bind. bind looks up the seven required
 * children in order and stops at the first missing one. It then throws with that id's resource
 * name, so no binding is ever returned with a null field.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;
import com.zendenor.edu.ui.view.NavitationFollowScrollLayout;
import com.zendenor.edu.ui.view.NoScrollViewPager;

public final class ActivitySavantSolveBinding implements ViewBinding {
  /**
   * Private root, typed by the LinearLayout cast in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as NavitationFollowScrollLayout because bind casts the view with id bar to that class.
   */
  @NonNull
  public final NavitationFollowScrollLayout bar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Typed as NoScrollViewPager because bind casts the view with id viewpager to that class.
   */
  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * Private, so instances come only from bind, after all seven views have passed their null
   * checks.
   */
  private ActivitySavantSolveBinding(@NonNull LinearLayout rootView,
      @NonNull NavitationFollowScrollLayout bar, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvGrade, @NonNull TextView tvTitle,
      @NonNull TextView tvType, @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.bar = bar;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvGrade = tvGrade;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavantSolveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leaves the tree unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavantSolveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, so the root stays the layout's own root. It is
    // attached afterwards, and only on request.
    View root = inflater.inflate(R.layout.activity_savant_solve, parent, false);
    // The caller must pass a non-null parent when asking to attach, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order bar, iv_back, rl_title, tv_grade, tv_title, tv_type, viewpager. The
   * root must be a LinearLayout, and bar and viewpager must be the exact custom types cast here,
   * or a ClassCastException is thrown.
   */
  @NonNull
  public static ActivitySavantSolveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id set to that lookup. For example, a
    // missing tv_type leaves id at R.id.tv_type after five successful checks.
    missingId: {
      id = R.id.bar;
      NavitationFollowScrollLayout bar = (NavitationFollowScrollLayout) rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = (TextView) rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoScrollViewPager viewpager = (NoScrollViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivitySavantSolveBinding((LinearLayout) rootView, bar, ivBack, rlTitle, tvGrade,
          tvTitle, tvType, viewpager);
    }
    // Turns the numeric id back into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
