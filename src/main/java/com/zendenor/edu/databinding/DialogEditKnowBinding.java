/*
 * Gives typed access to the views of the dialog_edit_know layout. Either inflate overload builds
 * the view tree and passes it to bind. bind finds nine child views by ID and stores them in final
 * public fields of a new instance, so callers use fields instead of repeated lookups. bind is the
 * only path that creates an instance: it either returns a binding with every field set or throws,
 * and it requires the outer view to be a RelativeLayout.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class DialogEditKnowBinding implements ViewBinding {
  /**
   * This is the same object passed to bind, cast to RelativeLayout; it is reachable only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivMid;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final SwitchCompat switchFree;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTitle;

  private DialogEditKnowBinding(@NonNull RelativeLayout rootView, @NonNull EditText etName,
      @NonNull ImageView ivMid, @NonNull ImageView ivTop, @NonNull LinearLayout llInfo,
      @NonNull SwitchCompat switchFree, @NonNull TextView tvOk, @NonNull TextView tvTime1,
      @NonNull TextView tvTime2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivMid = ivMid;
    this.ivTop = ivTop;
    this.llInfo = llInfo;
    this.switchFree = switchFree;
    this.tvOk = tvOk;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so LayoutInflater ignores the layout_ attributes on the layout's
   * outer element. Use the three-argument overload when a parent's layout params should apply.
   */
  @NonNull
  public static DialogEditKnowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. It still uses parent to build layout params, and
    // the optional attach happens through addView below. If attachToParent is true and parent is
    // null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_edit_know, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditKnowBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_mid;
      ImageView ivMid = rootView.findViewById(id);
      if (ivMid == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.switch_free;
      SwitchCompat switchFree = rootView.findViewById(id);
      if (switchFree == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_time1;
      TextView tvTime1 = rootView.findViewById(id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = rootView.findViewById(id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a RelativeLayout, even
      // when all nine children were found.
      return new DialogEditKnowBinding((RelativeLayout) rootView, etName, ivMid, ivTop, llInfo,
          switchFree, tvOk, tvTime1, tvTime2, tvTitle);
    }
    // id still holds the ID of the lookup that failed. For example, if etName and ivMid are found
    // but ivTop is not, the message names the iv_top resource in its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
