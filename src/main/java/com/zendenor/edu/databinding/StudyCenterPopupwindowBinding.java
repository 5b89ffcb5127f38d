/*
 * Binds study_center_popupwindow: a LinearLayout root holding three TextViews found under
 * tv_class_member, tv_cuoti and tv_homework_history. inflate builds the tree and passes its root
 * to bind, which finds each TextView by ID and throws with the missing resource's name before any
 * instance is created.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class StudyCenterPopupwindowBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so the layout must use one as its
   * root element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClassMember;

  @NonNull
  public final TextView tvCuoti;

  @NonNull
  public final TextView tvHomeworkHistory;

  private StudyCenterPopupwindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvClassMember, @NonNull TextView tvCuoti,
      @NonNull TextView tvHomeworkHistory) {
    this.rootView = rootView;
    this.tvClassMember = tvClassMember;
    this.tvCuoti = tvCuoti;
    this.tvHomeworkHistory = tvHomeworkHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyCenterPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyCenterPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root bind needs; the
    // caller's attach flag is applied by addView.
    View root = inflater.inflate(R.layout.study_center_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyCenterPopupwindowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id, so after a break the message below names the exact
    // view that was absent.
    missingId: {
      id = R.id.tv_class_member;
      TextView tvClassMember = rootView.findViewById(id);
      if (tvClassMember == null) {
        break missingId;
      }

      id = R.id.tv_cuoti;
      TextView tvCuoti = rootView.findViewById(id);
      if (tvCuoti == null) {
        break missingId;
      }

      id = R.id.tv_homework_history;
      TextView tvHomeworkHistory = rootView.findViewById(id);
      if (tvHomeworkHistory == null) {
        break missingId;
      }

      return new StudyCenterPopupwindowBinding((LinearLayout) rootView, tvClassMember, tvCuoti,
          tvHomeworkHistory);
    }
    // Example: with tv_cuoti absent, id holds R.id.tv_cuoti and the message ends with its
    // package:id/tv_cuoti name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
