/*
 * Holds typed references to the root NestedScrollView of the alivc_dialog_screen_cost layout and
 * four required descendants: an image, a linear layout, a RecyclerView and a text view. The
 * inflate overloads build the tree and pass it to bind, which resolves each child by id in a fixed
 * order and stops at the first one that is absent. The binding is created only when all four are
 * found, so its public fields are never null.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class AlivcDialogScreenCostBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvActionTitle;

  private AlivcDialogScreenCostBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivRefresh, @NonNull LinearLayout llLine,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvActionTitle) {
    this.rootView = rootView;
    this.ivRefresh = ivRefresh;
    this.llLine = llLine;
    this.recyclerview = recyclerview;
    this.tvActionTitle = tvActionTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcDialogScreenCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcDialogScreenCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alivc_dialog_screen_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcDialogScreenCostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that returns null records its id and breaks out of the block, so the reported id
    // is the first missing one in this order. For example, with iv_refresh present and ll_line
    // absent, the exception names ll_line even if later views are also missing.
    missingId: {
      ImageView ivRefresh = rootView.findViewById(R.id.iv_refresh);
      if (ivRefresh == null) {
        id = R.id.iv_refresh;
        break missingId;
      }

      LinearLayout llLine = rootView.findViewById(R.id.ll_line);
      if (llLine == null) {
        id = R.id.ll_line;
        break missingId;
      }

      RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        id = R.id.recyclerview;
        break missingId;
      }

      TextView tvActionTitle = rootView.findViewById(R.id.tv_action_title);
      if (tvActionTitle == null) {
        id = R.id.tv_action_title;
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a NestedScrollView, so bind
      // must receive the layout's own root, not a child of it.
      return new AlivcDialogScreenCostBinding((NestedScrollView) rootView, ivRefresh, llLine,
          recyclerview, tvActionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
