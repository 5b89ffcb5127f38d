/*
 * Builds a typed holder for the layout_zujuan_fragment1 tree: a RelativeLayout root holding a
 * RecyclerView, a SwipeRefreshLayout, a nested RelativeLayout and four text views. inflate creates
 * the tree, and bind resolves all seven children by id in a fixed order before anything is
 * constructed. As a result a caller gets either a binding whose fields are all non-null or an
 * exception, never a half-filled object. getRoot hands back the root for display.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class LayoutZujuanFragment1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlBanben;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBanben;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvMore;

  private LayoutZujuanFragment1Binding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rlBanben,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TextView tv1, @NonNull TextView tvBanben,
      @NonNull TextView tvEmpty, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.rlBanben = rlBanben;
    this.swipeContainer = swipeContainer;
    this.tv1 = tv1;
    this.tvBanben = tvBanben;
    this.tvEmpty = tvEmpty;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZujuanFragment1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without layout params from any container and
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZujuanFragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach false lets the parent create suitable layout params; the root
    // joins the parent only through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_zujuan_fragment1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZujuanFragment1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // The seven lookups run in constructor order, and only the first failure is reported: if both
    // rl_banben and tv_empty were missing, the break happens at rl_banben and tv_empty is never
    // checked.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_banben;
      RelativeLayout rlBanben = rootView.findViewById(id);
      if (rlBanben == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_banben;
      TextView tvBanben = rootView.findViewById(id);
      if (tvBanben == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // Reached only when all seven lookups found views; the cast still requires the layout's root
      // to be a RelativeLayout.
      return new LayoutZujuanFragment1Binding((RelativeLayout) rootView, recyclerview, rlBanben,
          swipeContainer, tv1, tvBanben, tvEmpty, tvMore);
    }
    // id is the value assigned just before the failed lookup, so the resource name is that of the
    // null view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
