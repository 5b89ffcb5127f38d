/*
 * Binds teacher_grade_popupwindow: a LinearLayout root holding a back ImageView, an androidx
 * RecyclerView, a title RelativeLayout and a TextView found under tv_xueke. inflate builds the
 * tree and passes its root to bind, which finds the four children by ID in order and throws with
 * the first missing resource's name, so a returned instance never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class TeacherGradePopupwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as the androidx RecyclerView, so the layout must declare that class under the
   * recycleview ID or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvXueke;

  private TeacherGradePopupwindowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RecyclerView recycleview, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvXueke) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recycleview = recycleview;
    this.rlTitle = rlTitle;
    this.tvXueke = tvXueke;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherGradePopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherGradePopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout root rather than the parent;
    // attaching is done separately when requested.
    View root = inflater.inflate(R.layout.teacher_grade_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherGradePopupwindowBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each findViewById, so a break out of this block leaves it naming the
    // missing view.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = rootView.findViewById(id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_xueke;
      TextView tvXueke = rootView.findViewById(id);
      if (tvXueke == null) {
        break missingId;
      }

      return new TeacherGradePopupwindowBinding((LinearLayout) rootView, ivBack, recycleview,
          rlTitle, tvXueke);
    }
    // Example: with rl_title absent, id holds R.id.rl_title and getResourceName gives the
    // package:id/rl_title name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
