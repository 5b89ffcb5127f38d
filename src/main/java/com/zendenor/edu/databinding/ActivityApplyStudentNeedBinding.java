/*
 * Gives typed access to the views of the activity_apply_student_need layout, including a
 * CircleImageView and a RecyclerView alongside text, image and layout views. Both inflate
 * overloads produce the view tree and end in bind, which can also be given a root inflated
 * elsewhere. bind resolves 13 child views in a fixed order and builds an instance only when all
 * exist, so every field is non-null. The first missing id is reported by a NullPointerException.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;
import com.zendenor.edu.ui.view.CircleImageView;

public final class ActivityApplyStudentNeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNeed;

  @NonNull
  public final CircleImageView ivAvtar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutAge;

  @NonNull
  public final LinearLayout layoutSubjects;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final NestedScrollView scrollviewNested;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEnsure;

  @NonNull
  public final TextView tvNianji;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSubjects;

  /**
   * Only bind calls this, and arguments are matched by position. With five TextView parameters at
   * the end, tvEndTime through tvSubjects must be passed in exactly this order.
   */
  private ActivityApplyStudentNeedBinding(@NonNull LinearLayout rootView, @NonNull EditText etNeed,
      @NonNull CircleImageView ivAvtar, @NonNull ImageView ivBack, @NonNull LinearLayout layoutAge,
      @NonNull LinearLayout layoutSubjects, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvImage, @NonNull NestedScrollView scrollviewNested,
      @NonNull TextView tvEndTime, @NonNull TextView tvEnsure, @NonNull TextView tvNianji,
      @NonNull TextView tvStartTime, @NonNull TextView tvSubjects) {
    this.rootView = rootView;
    this.etNeed = etNeed;
    this.ivAvtar = ivAvtar;
    this.ivBack = ivBack;
    this.layoutAge = layoutAge;
    this.layoutSubjects = layoutSubjects;
    this.rlTitle = rlTitle;
    this.rvImage = rvImage;
    this.scrollviewNested = scrollviewNested;
    this.tvEndTime = tvEndTime;
    this.tvEnsure = tvEnsure;
    this.tvNianji = tvNianji;
    this.tvStartTime = tvStartTime;
    this.tvSubjects = tvSubjects;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyStudentNeedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyStudentNeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout's root, which bind casts to
    // LinearLayout. Attaching happens only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_apply_student_need, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyStudentNeedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup leaves id at the missing view and jumps past the constructor call. Example:
    // with tv_nianji absent, the first ten lookups succeed, id becomes R.id.tv_nianji, and
    // tv_start_time and tv_subjects are never looked up.
    missingId: {
      id = R.id.et_need;
      EditText etNeed = rootView.findViewById(id);
      if (etNeed == null) {
        break missingId;
      }

      id = R.id.iv_avtar;
      // The generic findViewById result is cast to CircleImageView on assignment, so a view of
      // another class under iv_avtar throws ClassCastException instead of reaching the
      // missing-view path.
      CircleImageView ivAvtar = rootView.findViewById(id);
      if (ivAvtar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_age;
      LinearLayout layoutAge = rootView.findViewById(id);
      if (layoutAge == null) {
        break missingId;
      }

      id = R.id.layout_subjects;
      LinearLayout layoutSubjects = rootView.findViewById(id);
      if (layoutSubjects == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = rootView.findViewById(id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.scrollview_nested;
      NestedScrollView scrollviewNested = rootView.findViewById(id);
      if (scrollviewNested == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_ensure;
      TextView tvEnsure = rootView.findViewById(id);
      if (tvEnsure == null) {
        break missingId;
      }

      id = R.id.tv_nianji;
      TextView tvNianji = rootView.findViewById(id);
      if (tvNianji == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_subjects;
      TextView tvSubjects = rootView.findViewById(id);
      if (tvSubjects == null) {
        break missingId;
      }

      // All 13 views were found; the root itself must be a LinearLayout or this cast throws.
      return new ActivityApplyStudentNeedBinding((LinearLayout) rootView, etNeed, ivAvtar, ivBack,
          layoutAge, layoutSubjects, rlTitle, rvImage, scrollviewNested, tvEndTime, tvEnsure,
          tvNianji, tvStartTime, tvSubjects);
    }
    // The resource name of the first missing id, such as one ending in id/tv_nianji, goes into the
    // message so the absent view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
