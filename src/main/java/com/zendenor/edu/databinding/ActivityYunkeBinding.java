/*
 * Binds the eleven views of the activity_yunke layout to typed final fields under a RelativeLayout
 * root: a Button, three ImageViews, three layouts and four TextViews. The inflate overloads
 * inflate the layout, optionally attach it to a parent, and pass the root to bind. bind looks up
 * each id in turn and aborts with a NullPointerException naming the first id that has no matching
 * view, so a binding returned to the caller always has every field set.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class ActivityYunkeBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the supplied root to RelativeLayout, so any other root
   * type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivShare;

  /**
   * Bound as a LinearLayout, so the layout_select_grade view must be a LinearLayout or one of its
   * subclasses. The same applies to layoutSelectSubject.
   */
  @NonNull
  public final LinearLayout layoutSelectGrade;

  @NonNull
  public final LinearLayout layoutSelectSubject;

  /**
   * Typed RelativeLayout in this binding, while the withdraw bindings type rl_title as
   * LinearLayout. Each binding follows its own layout file.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvSelectGrade;

  @NonNull
  public final TextView tvSelectSubject;

  @NonNull
  public final TextView tvTitleDescPh;

  @NonNull
  public final TextView tvTitlePh;

  private ActivityYunkeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull ImageView ivShare,
      @NonNull LinearLayout layoutSelectGrade, @NonNull LinearLayout layoutSelectSubject,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvSelectGrade,
      @NonNull TextView tvSelectSubject, @NonNull TextView tvTitleDescPh,
      @NonNull TextView tvTitlePh) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivShare = ivShare;
    this.layoutSelectGrade = layoutSelectGrade;
    this.layoutSelectSubject = layoutSelectSubject;
    this.rlTitle = rlTitle;
    this.tvSelectGrade = tvSelectGrade;
    this.tvSelectSubject = tvSelectSubject;
    this.tvTitleDescPh = tvTitleDescPh;
    this.tvTitlePh = tvTitlePh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYunkeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYunkeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the root is added below, and
    // parent must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_yunke, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYunkeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Eleven lookups follow, starting with btn_search. A break from any of them skips the
    // constructor, so no half-populated binding is created.
    missingId: {
      id = R.id.btn_search;
      // The generic findViewById casts on assignment, so a view with this id that is not a Button
      // throws ClassCastException rather than yielding null.
      Button btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_select_grade;
      LinearLayout layoutSelectGrade = rootView.findViewById(id);
      if (layoutSelectGrade == null) {
        break missingId;
      }

      id = R.id.layout_select_subject;
      LinearLayout layoutSelectSubject = rootView.findViewById(id);
      if (layoutSelectSubject == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_select_grade;
      TextView tvSelectGrade = rootView.findViewById(id);
      if (tvSelectGrade == null) {
        break missingId;
      }

      id = R.id.tv_select_subject;
      TextView tvSelectSubject = rootView.findViewById(id);
      if (tvSelectSubject == null) {
        break missingId;
      }

      id = R.id.tv_title_desc_ph;
      TextView tvTitleDescPh = rootView.findViewById(id);
      if (tvTitleDescPh == null) {
        break missingId;
      }

      // Last lookup, so tv_title_ph is reported only when the ten earlier views were all found.
      id = R.id.tv_title_ph;
      TextView tvTitlePh = rootView.findViewById(id);
      if (tvTitlePh == null) {
        break missingId;
      }

      // All eleven views are non-null at this point, matching the @NonNull fields.
      return new ActivityYunkeBinding((RelativeLayout) rootView, btnSearch, ivBack, ivBg, ivShare,
          layoutSelectGrade, layoutSelectSubject, rlTitle, tvSelectGrade, tvSelectSubject,
          tvTitleDescPh, tvTitlePh);
    }
    // Example: if layout_select_subject is missing, the first five lookups pass, id is left as
    // R.id.layout_select_subject, and the message ends with a name of the form
    // package:id/layout_select_subject.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
