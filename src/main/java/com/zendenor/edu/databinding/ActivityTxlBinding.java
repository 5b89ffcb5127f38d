/*
 * Holds typed references to the seven child views of the activity_txl layout and its LinearLayout
 * root. Instances come only from bind, reached directly or through the inflate overloads, and bind
 * refuses to build one unless every view is present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class ActivityTxlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSms;

  /**
   * Takes views that bind has already checked; because it is private, nothing outside this class
   * can call it with nulls.
   */
  private ActivityTxlBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivBack, @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvAll, @NonNull TextView tvEmpty, @NonNull TextView tvSms) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.recyclerview = recyclerview;
    this.rlTitle = rlTitle;
    this.tvAll = tvAll;
    this.tvEmpty = tvEmpty;
    this.tvSms = tvSms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTxlBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the caller is left to add
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTxlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root, while parent still
    // lends layout params. The later addView call requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_txl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTxlBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // Lookups use findViewById on the root, which also matches the root itself. The order is
    // fixed, so a layout missing both tv_all and tv_sms reports tv_all.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_sms;
      TextView tvSms = rootView.findViewById(id);
      if (tvSms == null) {
        break missingId;
      }

      return new ActivityTxlBinding((LinearLayout) rootView, etSearch, ivBack, recyclerview,
          rlTitle, tvAll, tvEmpty, tvSms);
    }
    // getResourceName maps the numeric ID to its package:type/entry name; for example, the name
    // ends in id/tv_sms when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
