/*
 * Holds typed references to the twelve id-bearing views that layout_fragment2 is expected to
 * contain, plus its LinearLayout root. Both inflate methods inflate that layout and pass the
 * result to bind. bind looks each id up under the root in a fixed order, stops at the first one
 * missing and throws an exception naming it. Only a full set reaches the private constructor, so
 * no field of an instance is null.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class LayoutFragment2Binding implements ViewBinding {
  /**
   * The top of the tree, returned by getRoot; bind casts it to LinearLayout, so a layout whose
   * root is another class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCeping;

  @NonNull
  public final LinearLayout llLianxi;

  @NonNull
  public final LinearLayout llTiku;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvClassJoin;

  @NonNull
  public final TextView tvClassManager;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvStudyCenter;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, with arguments already checked for null. The four LinearLayout and five
   * TextView parameters sit side by side, so the call in bind must keep this exact order, or views
   * end up in the wrong fields without any compile error.
   */
  private LayoutFragment2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCeping,
      @NonNull LinearLayout llLianxi, @NonNull LinearLayout llTiku, @NonNull LinearLayout llTop,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rlTitle,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvClassJoin,
      @NonNull TextView tvClassManager, @NonNull TextView tvEmpty, @NonNull TextView tvStudyCenter,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llCeping = llCeping;
    this.llLianxi = llLianxi;
    this.llTiku = llTiku;
    this.llTop = llTop;
    this.recyclerview = recyclerview;
    this.rlTitle = rlTitle;
    this.swipeRefresh = swipeRefresh;
    this.tvClassJoin = tvClassJoin;
    this.tvClassManager = tvClassManager;
    this.tvEmpty = tvEmpty;
    this.tvStudyCenter = tvStudyCenter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root but attachToRoot stays false, so inflate
    // returns the layout root itself rather than the parent; with attachToParent true the parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_fragment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragment2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id still set to the id that failed, skipping
    // the constructor. Example: if tv_empty is absent, the nine lookups before it succeed, the
    // break leaves id as R.id.tv_empty, and the message ends with its resource name; the later ids
    // tv_study_center and tv_title are never checked.
    missingId: {
      id = R.id.ll_ceping;
      // findViewById searches the entire subtree below rootView, so these views may be nested at
      // any depth; a view of the wrong class here raises ClassCastException instead of the
      // missing-view error.
      LinearLayout llCeping = (LinearLayout) rootView.findViewById(id);
      if (llCeping == null) {
        break missingId;
      }

      id = R.id.ll_lianxi;
      LinearLayout llLianxi = (LinearLayout) rootView.findViewById(id);
      if (llLianxi == null) {
        break missingId;
      }

      id = R.id.ll_tiku;
      LinearLayout llTiku = (LinearLayout) rootView.findViewById(id);
      if (llTiku == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_class_join;
      TextView tvClassJoin = (TextView) rootView.findViewById(id);
      if (tvClassJoin == null) {
        break missingId;
      }

      id = R.id.tv_class_manager;
      TextView tvClassManager = (TextView) rootView.findViewById(id);
      if (tvClassManager == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_study_center;
      TextView tvStudyCenter = (TextView) rootView.findViewById(id);
      if (tvStudyCenter == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutFragment2Binding((LinearLayout) rootView, llCeping, llLianxi, llTiku, llTop,
          recyclerview, rlTitle, swipeRefresh, tvClassJoin, tvClassManager, tvEmpty, tvStudyCenter,
          tvTitle);
    }
    // The resource name, of the form package:id/entry, makes the failure readable by layout id,
    // and throwing means bind never returns a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
