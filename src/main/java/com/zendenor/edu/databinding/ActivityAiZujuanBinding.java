/*
 * Builds typed references to the views of R.layout.activity_ai_zujuan, either by inflating that
 * layout or by wrapping an existing view. Both inflate paths end in bind, which looks up ten child
 * views in a fixed order. It builds an instance through the private constructor only if all ten
 * are found, and otherwise throws with the name of the first ID that is missing. Callers use the
 * public final fields, among them a CustomViewPager and several TextViews, and getRoot gives the
 * RelativeLayout at the top.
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
import com.zendenor.edu.ui.view.CustomViewPager;

public final class ActivityAiZujuanBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type follows the cast that bind applies to the root view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cursor;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvXueke;

  @NonNull
  public final CustomViewPager viewpager;

  private ActivityAiZujuanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cursor,
      @NonNull ImageView ivBack, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvEmpty, @NonNull TextView tvGrade,
      @NonNull TextView tvOne, @NonNull TextView tvTwo, @NonNull TextView tvXueke,
      @NonNull CustomViewPager viewpager) {
    // bind has already checked every argument for null, so no field here can be null.
    this.rootView = rootView;
    this.cursor = cursor;
    this.ivBack = ivBack;
    this.llContent = llContent;
    this.rlTitle = rlTitle;
    this.tvEmpty = tvEmpty;
    this.tvGrade = tvGrade;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvXueke = tvXueke;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiZujuanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiZujuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent, when given, only supplies layout
    // params, so root is the layout's own top view, which bind then expects.
    View root = inflater.inflate(R.layout.activity_ai_zujuan, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiZujuanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup breaks to the throw below, so only the first missing ID is reported; for
    // example, with both tv_grade and viewpager absent, id stops at R.id.tv_grade and the message
    // names only that view.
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

      id = R.id.ll_content;
      LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_title;
      // In this layout rl_title must be a RelativeLayout or a subclass; any other type makes the
      // cast throw ClassCastException.
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = (TextView) rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = (TextView) rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = (TextView) rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tv_xueke;
      TextView tvXueke = (TextView) rootView.findViewById(id);
      if (tvXueke == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The view with this ID must be a CustomViewPager or a subclass; a plain ViewPager here
      // would fail the cast.
      CustomViewPager viewpager = (CustomViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityAiZujuanBinding((RelativeLayout) rootView, cursor, ivBack, llContent,
          rlTitle, tvEmpty, tvGrade, tvOne, tvTwo, tvXueke, viewpager);
    }
    // Turns the failing numeric ID into its resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
