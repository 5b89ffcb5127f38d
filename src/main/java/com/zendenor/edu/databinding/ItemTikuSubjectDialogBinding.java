/*
 * Binds R.layout.item_tiku_subject_dialog, whose root view is itself the TextView, so rootView and
 * tvSubject are the same object. inflate hands the tree to bind, which does no id lookup and only
 * casts the root.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class ItemTikuSubjectDialogBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSubject;

  private ItemTikuSubjectDialogBinding(@NonNull TextView rootView, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTikuSubjectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTikuSubjectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tiku_subject_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTikuSubjectDialogBinding bind(@NonNull View rootView) {
    // No findViewById is done, so a null root is checked here explicitly and reported with the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException on this cast.
    TextView tvSubject = (TextView) rootView;

    return new ItemTikuSubjectDialogBinding((TextView) rootView, tvSubject);
  }
}
