/*
 * Binds the activity_liveroom_list layout to ten typed fields covering an EditText, an ImageView,
 * a RecyclerView, a SwipeRefreshLayout and several TextViews and layouts. Either inflate overload
 * creates the tree and forwards its root to bind. bind checks every id in a fixed order and
 * returns a binding only when all ten are present; otherwise it throws with the name of the first
 * id not found. All fields are final and assigned once in the private constructor.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

/**
 * A view binding class for the layout {@code R.layout.activity_liveroom_list}.
 */
public final class ActivityLiveroomListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llOption;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvRecordVideoList;

  /**
   * Parameter order must line up with the call at the end of bind, as the four TextView parameters
   * are interchangeable to the compiler.
   */
  private ActivityLiveroomListBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivBack, @NonNull LinearLayout llOption, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rlTitle, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView tvEmpty, @NonNull TextView tvFocus, @NonNull TextView tvLive,
      @NonNull TextView tvRecordVideoList) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.llOption = llOption;
    this.recyclerview = recyclerview;
    this.rlTitle = rlTitle;
    this.swipeContainer = swipeContainer;
    this.tvEmpty = tvEmpty;
    this.tvFocus = tvFocus;
    this.tvLive = tvLive;
    this.tvRecordVideoList = tvRecordVideoList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root's layout attributes have no container to turn into layout
   * params, and the returned root is not attached anywhere.
   */
  @NonNull
  public static ActivityLiveroomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveroomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent; the
    // explicit addView below then attaches it, which requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_liveroom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveroomListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Views are checked in the order written here: with et_search present but ll_option and
      // tv_live both missing, the search passes et_search and iv_back, stops at ll_option, and
      // tv_live is never examined.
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

      id = R.id.ll_option;
      LinearLayout llOption = rootView.findViewById(id);
      if (llOption == null) {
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

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = rootView.findViewById(id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = rootView.findViewById(id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_record_video_list;
      TextView tvRecordVideoList = rootView.findViewById(id);
      if (tvRecordVideoList == null) {
        break missingId;
      }

      // Only reached when all ten lookups succeeded; rootView is cast to RelativeLayout, so a view
      // of another type passed to bind throws ClassCastException.
      return new ActivityLiveroomListBinding((RelativeLayout) rootView, etSearch, ivBack, llOption,
          recyclerview, rlTitle, swipeContainer, tvEmpty, tvFocus, tvLive, tvRecordVideoList);
    }
    // The failed id is turned into its package:type/entry name so the message identifies the view
    // by name, ending in id/ll_option for the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
