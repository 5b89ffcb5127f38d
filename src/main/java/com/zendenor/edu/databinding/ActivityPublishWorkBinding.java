/*
 * Binds the work-publishing screen from R.layout.activity_publish_work. It exposes an EditText, an
 * ImageView, a LinearLayout, three RecyclerViews, two RelativeLayouts and five TextViews. inflate
 * creates the tree and calls bind, which resolves thirteen IDs in a fixed order and throws for the
 * first that is absent. A binding is returned only for a RelativeLayout root with all thirteen
 * present.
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

/**
 * Layout bindings for R.layout.activity_publish_work.
 */
@SuppressWarnings("ALL")
public final class ActivityPublishWorkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etWorkRequest;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llClass;

  @NonNull
  public final RecyclerView recyclerviewClass;

  /**
   * recycleview1 and recycleview2 bind R.id.recycleview1 and R.id.recycleview2, separate IDs from
   * recyclerview_class; all three are RecyclerViews, so only the name tells them apart.
   */
  @NonNull
  public final RecyclerView recycleview1;

  @NonNull
  public final RecyclerView recycleview2;

  @NonNull
  public final RelativeLayout rlNext;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPreviewAnswerPhoto;

  @NonNull
  public final TextView tvPreviewWorkPhoto;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fourteen parameters, three of them RecyclerViews and five TextViews. Same-typed arguments can
   * be swapped without a compile error, so this order and the call in bind must change together.
   */
  private ActivityPublishWorkBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etWorkRequest, @NonNull ImageView ivBack, @NonNull LinearLayout llClass,
      @NonNull RecyclerView recyclerviewClass, @NonNull RecyclerView recycleview1,
      @NonNull RecyclerView recycleview2, @NonNull RelativeLayout rlNext,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvOk,
      @NonNull TextView tvPreviewAnswerPhoto, @NonNull TextView tvPreviewWorkPhoto,
      @NonNull TextView tvSelectTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etWorkRequest = etWorkRequest;
    this.ivBack = ivBack;
    this.llClass = llClass;
    this.recyclerviewClass = recyclerviewClass;
    this.recycleview1 = recycleview1;
    this.recycleview2 = recycleview2;
    this.rlNext = rlNext;
    this.rlTitle = rlTitle;
    this.tvOk = tvOk;
    this.tvPreviewAnswerPhoto = tvPreviewAnswerPhoto;
    this.tvPreviewWorkPhoto = tvPreviewWorkPhoto;
    this.tvSelectTime = tvSelectTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: no parent, so the root carries no parent-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, not parent. The manual
    // addView follows, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_publish_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishWorkBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // id is reassigned before every lookup, so whichever findViewById first returns null leaves
    // its ID for the exception after the block; e.g. missing ll_class and tv_title gives ll_class.
    missingId: {
      id = R.id.et_work_request;
      EditText etWorkRequest = rootView.findViewById(id);
      if (etWorkRequest == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_class;
      LinearLayout llClass = rootView.findViewById(id);
      if (llClass == null) {
        break missingId;
      }

      id = R.id.recyclerview_class;
      RecyclerView recyclerviewClass = rootView.findViewById(id);
      if (recyclerviewClass == null) {
        break missingId;
      }

      id = R.id.recycleview1;
      RecyclerView recycleview1 = rootView.findViewById(id);
      if (recycleview1 == null) {
        break missingId;
      }

      id = R.id.recycleview2;
      RecyclerView recycleview2 = rootView.findViewById(id);
      if (recycleview2 == null) {
        break missingId;
      }

      id = R.id.rl_next;
      RelativeLayout rlNext = rootView.findViewById(id);
      if (rlNext == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_preview_answer_photo;
      TextView tvPreviewAnswerPhoto = rootView.findViewById(id);
      if (tvPreviewAnswerPhoto == null) {
        break missingId;
      }

      id = R.id.tv_preview_work_photo;
      TextView tvPreviewWorkPhoto = rootView.findViewById(id);
      if (tvPreviewWorkPhoto == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      TextView tvSelectTime = rootView.findViewById(id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; the RelativeLayout cast throws
      // ClassCastException for any other root class.
      return new ActivityPublishWorkBinding((RelativeLayout) rootView, etWorkRequest, ivBack,
          llClass, recyclerviewClass, recycleview1, recycleview2, rlNext, rlTitle, tvOk,
          tvPreviewAnswerPhoto, tvPreviewWorkPhoto, tvSelectTime, tvTitle);
    }
    // Resolves the failing integer ID to its package:id/entry resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
