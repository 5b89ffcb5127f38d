/*
 * Provides typed access to the item_my_parent layout: a RelativeLayout root holding a delete
 * Button and two TextViews. inflate turns the layout into a view tree and passes it to bind, which
 * finds the three children by id. bind fails fast with a NullPointerException carrying the first
 * missing id's resource name.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class ItemMyParentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonDelete;

  @NonNull
  public final TextView tvParentNick;

  @NonNull
  public final TextView tvParentPhone;

  private ItemMyParentBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonDelete,
      @NonNull TextView tvParentNick, @NonNull TextView tvParentPhone) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.tvParentNick = tvParentNick;
    this.tvParentPhone = tvParentPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to at this step.
    View root = inflater.inflate(R.layout.item_my_parent, parent, false);
    // addView on a null parent would throw here, so attachToParent true needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyParentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A Button is expected under button_delete; the same id name is also looked up by
      // ItemLianxiTeacherBinding in its own layout.
      id = R.id.button_delete;
      Button buttonDelete = rootView.findViewById(id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.tv_parent_nick;
      TextView tvParentNick = rootView.findViewById(id);
      if (tvParentNick == null) {
        break missingId;
      }

      id = R.id.tv_parent_phone;
      TextView tvParentPhone = rootView.findViewById(id);
      if (tvParentPhone == null) {
        break missingId;
      }

      // The cast to RelativeLayout assumes bind was given this layout's own root, not a child or
      // wrapper of it.
      return new ItemMyParentBinding((RelativeLayout) rootView, buttonDelete, tvParentNick,
          tvParentPhone);
    }
    // The message is built only on the failure path, after the labeled block was left by a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
