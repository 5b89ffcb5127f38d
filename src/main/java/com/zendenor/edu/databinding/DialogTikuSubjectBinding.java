/*
 * Wraps the dialog_tiku_subject layout, holding ivBack, recycleview, rlTitle and tvXueke. Each
 * inflate overload inflates that layout and passes the root to bind. bind resolves the four IDs in
 * order under the LinearLayout root and returns a binding with final fields, or throws naming the
 * first one missing.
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

public final class DialogTikuSubjectBinding implements ViewBinding {
  /**
   * This is the layout root returned by getRoot. bind casts the given view to LinearLayout to fill
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvXueke;

  /**
   * Called only from bind after all four lookups have returned views.
   */
  private DialogTikuSubjectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView recycleview, @NonNull RelativeLayout rlTitle,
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
  public static DialogTikuSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTikuSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the optional add below is the only attach step.
    View root = inflater.inflate(R.layout.dialog_tiku_subject, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTikuSubjectBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // Lookup order is ivBack, recycleview, rlTitle, tvXueke. If recycleview and tv_xueke are
      // both absent, only recycleview is reported, because the first break ends the search.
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

      // Every view was found; only the root cast to LinearLayout can still fail here.
      return new DialogTikuSubjectBinding((LinearLayout) rootView, ivBack, recycleview, rlTitle,
          tvXueke);
    }
    // Reached only by a break, with id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
