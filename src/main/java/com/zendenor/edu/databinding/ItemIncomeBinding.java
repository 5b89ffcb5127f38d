/*
 * Binds the item_income layout, finding its four text views (detail, money, name and time) under a
 * RelativeLayout root and holding them in final fields. inflate builds the tree and delegates to
 * bind. bind either returns a complete holder or throws for the first ID it cannot find.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class ItemIncomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemIncomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDetail,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvDetail = tvDetail;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root gets no parent layout params and is added nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's root instead of parent, so bind receives the
    // right view. The conditional addView requires parent when the flag is true.
    View root = inflater.inflate(R.layout.item_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_detail;
      // Each typed assignment also checks the found view's class, throwing ClassCastException if
      // the ID belongs to a view of another type.
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemIncomeBinding((RelativeLayout) rootView, tvDetail, tvMoney, tvName, tvTime);
    }
    // Only the first absent view is named, because later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
