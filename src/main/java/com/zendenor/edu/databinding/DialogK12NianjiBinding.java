/*
 * Gives typed access to the views of the dialog_k12_nianji layout. The inflate methods build the
 * tree and delegate to bind, which fetches four descendants by ID and packs them into a new
 * instance. If any lookup comes back null, bind throws instead of returning, and it expects the
 * outer view to be a LinearLayout.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class DialogK12NianjiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final RecyclerView recycleview;

  /**
   * This is a second RecyclerView with its own ID, separate from recycleview. Both are looked up
   * independently, and neither has an adapter or layout manager set by this class.
   */
  @NonNull
  public final RecyclerView recycleviewBanben;

  @NonNull
  public final TextView tvBanben;

  private DialogK12NianjiBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogTitle,
      @NonNull RecyclerView recycleview, @NonNull RecyclerView recycleviewBanben,
      @NonNull TextView tvBanben) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.recycleview = recycleview;
    this.recycleviewBanben = recycleviewBanben;
    this.tvBanben = tvBanben;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's outer layout_ attributes are not turned into layout params.
   */
  @NonNull
  public static DialogK12NianjiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogK12NianjiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. addView runs only when attachToParent is true,
    // and a null parent then throws.
    View root = inflater.inflate(R.layout.dialog_k12_nianji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogK12NianjiBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = rootView.findViewById(id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.recycleview_banben;
      RecyclerView recycleviewBanben = rootView.findViewById(id);
      if (recycleviewBanben == null) {
        break missingId;
      }

      id = R.id.tv_banben;
      TextView tvBanben = rootView.findViewById(id);
      if (tvBanben == null) {
        break missingId;
      }

      // This point is reached only when all four lookups succeeded. The cast throws
      // ClassCastException if the view is not a LinearLayout.
      return new DialogK12NianjiBinding((LinearLayout) rootView, dialogTitle, recycleview,
          recycleviewBanben, tvBanben);
    }
    // id holds the last ID tried, which is the one that came back null. getResourceName turns it
    // into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
