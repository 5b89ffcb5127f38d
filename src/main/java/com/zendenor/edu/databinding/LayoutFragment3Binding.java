/*
 * Binds the layout_fragment3 layout to typed view references. inflate loads the layout and passes
 * its root to bind. bind looks up each required child by id and either builds the binding or
 * throws if any is absent. The fields are set once in the private constructor and never
 * reassigned, so a binding keeps the exact view instances found at bind time. Callers reach the
 * views through the public fields and the LinearLayout root through getRoot.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.zendenor.edu.R;

/**
 * The constructor is private, so an instance can only come from bind, called directly or through
 * inflate. That means every field is non-null once the object exists.
 */
public final class LayoutFragment3Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts it to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the child found under rootView for the id with the matching snake_case
   * name, for example ivCart for R.id.iv_cart and tvMore1 for R.id.tv_more1.
   */
  @NonNull
  public final ConvenientBanner bannerView;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final RecyclerView recycleview1;

  @NonNull
  public final RecyclerView recycleview2;

  @NonNull
  public final RecyclerView recycleview3;

  @NonNull
  public final RecyclerView recycleview4;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvMore1;

  @NonNull
  public final TextView tvMore2;

  @NonNull
  public final TextView tvMore3;

  @NonNull
  public final TextView tvMore4;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views exactly as bind passes them and checks nothing itself. The argument order
   * must match the call in bind: many parameters share a type, so swapping tv1 and tv2 would still
   * compile but bind the wrong views.
   */
  private LayoutFragment3Binding(@NonNull LinearLayout rootView, @NonNull ConvenientBanner bannerView,
      @NonNull ImageView ivCart, @NonNull LinearLayout ll1, @NonNull LinearLayout ll2,
      @NonNull LinearLayout ll3, @NonNull LinearLayout ll4, @NonNull RecyclerView recycleview1,
      @NonNull RecyclerView recycleview2, @NonNull RecyclerView recycleview3,
      @NonNull RecyclerView recycleview4, @NonNull RelativeLayout rlTitle,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tvMore1,
      @NonNull TextView tvMore2, @NonNull TextView tvMore3, @NonNull TextView tvMore4,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.ivCart = ivCart;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.recycleview1 = recycleview1;
    this.recycleview2 = recycleview2;
    this.recycleview3 = recycleview3;
    this.recycleview4 = recycleview4;
    this.rlTitle = rlTitle;
    this.swipeRefresh = swipeRefresh;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvMore1 = tvMore1;
    this.tvMore2 = tvMore2;
    this.tvMore3 = tvMore3;
    this.tvMore4 = tvMore4;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same view that was passed to bind, which is the one a host puts on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the layout_* attributes on the root element, and the
   * caller must add the returned root to a container itself.
   */
  @NonNull
  public static LayoutFragment3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragment3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to LayoutInflater only so the root's layout_* attributes yield
    // LayoutParams suited to it. attachToRoot stays false because an attached inflate returns the
    // parent, not the layout root, and bind would then search and cast the wrong view. Attaching
    // is done by addView instead.
    View root = inflater.inflate(R.layout.layout_fragment3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required id missing from the inflated layout surfaces here as an exception, never as a
    // partial binding.
    return bind(root);
  }

  /**
   * Calls findViewById on rootView for each required id, which also searches descendants at any
   * depth. The order is fixed, from banner_view through tv_title, and the first null ends the
   * search, so only that id is reported. For example, if tv2 and tv_title are both absent, tv2 is
   * checked earlier and the message names tv2.
   */
  @NonNull
  public static LayoutFragment3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block lets every failed check share the single throw below it. Control leaves
    // the block either by break or by the return at its end.
    missingId: {
      id = R.id.banner_view;
      ConvenientBanner bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      ImageView ivCart = rootView.findViewById(id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll4;
      LinearLayout ll4 = rootView.findViewById(id);
      if (ll4 == null) {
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

      id = R.id.recycleview3;
      RecyclerView recycleview3 = rootView.findViewById(id);
      if (recycleview3 == null) {
        break missingId;
      }

      id = R.id.recycleview4;
      RecyclerView recycleview4 = rootView.findViewById(id);
      if (recycleview4 == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_more1;
      TextView tvMore1 = rootView.findViewById(id);
      if (tvMore1 == null) {
        break missingId;
      }

      id = R.id.tv_more2;
      TextView tvMore2 = rootView.findViewById(id);
      if (tvMore2 == null) {
        break missingId;
      }

      id = R.id.tv_more3;
      TextView tvMore3 = rootView.findViewById(id);
      if (tvMore3 == null) {
        break missingId;
      }

      id = R.id.tv_more4;
      TextView tvMore4 = rootView.findViewById(id);
      if (tvMore4 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. The cast throws ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new LayoutFragment3Binding((LinearLayout) rootView, bannerView, ivCart, ll1, ll2, ll3,
          ll4, recycleview1, recycleview2, recycleview3, recycleview4, rlTitle, swipeRefresh, tv1,
          tv2, tv3, tv4, tvMore1, tvMore2, tvMore3, tvMore4, tvTitle);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, so
    // the message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
