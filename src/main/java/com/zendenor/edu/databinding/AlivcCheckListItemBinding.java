/*
 * Binds one row of the alivc_check_list_item layout: a LinearLayout root holding two TextViews.
 * The inflate methods pass a fresh row root to bind, which checks both text views by id and throws
 * naming the first one missing.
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

public final class AlivcCheckListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView; bind takes it from the root rather than by id lookup, so it
   * can never be the missing view.
   */
  @NonNull
  public final LinearLayout bottomDialogListItem;

  @NonNull
  public final TextView bottomDialogListItemType;

  @NonNull
  public final TextView bottomDialogListItemValue;

  private AlivcCheckListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomDialogListItem, @NonNull TextView bottomDialogListItemType,
      @NonNull TextView bottomDialogListItemValue) {
    this.rootView = rootView;
    this.bottomDialogListItem = bottomDialogListItem;
    this.bottomDialogListItemType = bottomDialogListItemType;
    this.bottomDialogListItemValue = bottomDialogListItemValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcCheckListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcCheckListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.alivc_check_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcCheckListItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before a missing text view could be reported.
      LinearLayout bottomDialogListItem = (LinearLayout) rootView;

      id = R.id.bottom_dialog_list_item_type;
      TextView bottomDialogListItemType = rootView.findViewById(id);
      if (bottomDialogListItemType == null) {
        break missingId;
      }

      id = R.id.bottom_dialog_list_item_value;
      TextView bottomDialogListItemValue = rootView.findViewById(id);
      if (bottomDialogListItemValue == null) {
        break missingId;
      }

      return new AlivcCheckListItemBinding((LinearLayout) rootView, bottomDialogListItem,
          bottomDialogListItemType, bottomDialogListItemValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
