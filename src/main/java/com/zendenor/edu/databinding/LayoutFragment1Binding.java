/*
 * Holds direct, typed references to every view with an id that the layout_fragment1 resource is
 * expected to contain, so callers reach them as fields instead of looking them up by hand. A
 * caller either inflates the layout through one of the two inflate methods or passes an already
 * built view tree to bind, and both paths end in bind. bind searches the tree for each id in a
 * fixed order and fails at the first one that is absent. Only when all forty-one lookups succeed
 * does the private constructor run, so a constructed instance never holds a null field. The top
 * view of the tree must be a CoordinatorLayout, because bind casts it to that type.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.zendenor.edu.R;
import com.zendenor.edu.ui.view.MarqueeTextView;
import com.zendenor.edu.ui.view.NoticeView;
import com.zendenor.edu.ui.view.RoundImageView;

public final class LayoutFragment1Binding implements ViewBinding {
  /**
   * The top view of the tree, kept private and exposed only through getRoot; it is the same object
   * bind received, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field below is the view found under the root by the matching layout id, typed to
   * the class bind casts it to; being final, a field keeps pointing at that view even if the view
   * is later removed from the tree.
   */
  @NonNull
  public final ConvenientBanner bannerView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView iv7;

  @NonNull
  public final ImageView iv8;

  /**
   * ivAd1 and ivAd2 are typed as RoundImageView rather than ImageView, so the layout must declare
   * those two ids with that class or a subclass of it, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RoundImageView ivAd1;

  @NonNull
  public final RoundImageView ivAd2;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout ll6;

  @NonNull
  public final LinearLayout ll7;

  @NonNull
  public final LinearLayout ll8;

  @NonNull
  public final LinearLayout llCurrentActive;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final NoticeView noticeView;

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

  /**
   * Likewise tvAdvert1 and tvAdvert2 must be MarqueeTextView instances in the layout, just as
   * noticeView must be a NoticeView and bannerView a ConvenientBanner.
   */
  @NonNull
  public final MarqueeTextView tvAdvert1;

  @NonNull
  public final MarqueeTextView tvAdvert2;

  @NonNull
  public final TextView tvMore1;

  @NonNull
  public final TextView tvMore2;

  @NonNull
  public final TextView tvMore3;

  @NonNull
  public final TextView tvMore4;

  @NonNull
  public final TextView tvSearch;

  private LayoutFragment1Binding(@NonNull CoordinatorLayout rootView,
      @NonNull ConvenientBanner bannerView, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView iv5, @NonNull ImageView iv6,
      @NonNull ImageView iv7, @NonNull ImageView iv8, @NonNull RoundImageView ivAd1,
      @NonNull RoundImageView ivAd2, @NonNull ImageView ivLeft, @NonNull ImageView ivMsg,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull LinearLayout ll4, @NonNull LinearLayout ll5, @NonNull LinearLayout ll6,
      @NonNull LinearLayout ll7, @NonNull LinearLayout ll8, @NonNull LinearLayout llCurrentActive,
      @NonNull LinearLayout llNotice, @NonNull NoticeView noticeView,
      @NonNull RecyclerView recycleview1, @NonNull RecyclerView recycleview2,
      @NonNull RecyclerView recycleview3, @NonNull RecyclerView recycleview4,
      @NonNull RelativeLayout rlTitle, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull MarqueeTextView tvAdvert1, @NonNull MarqueeTextView tvAdvert2,
      @NonNull TextView tvMore1, @NonNull TextView tvMore2, @NonNull TextView tvMore3,
      @NonNull TextView tvMore4, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv7 = iv7;
    this.iv8 = iv8;
    this.ivAd1 = ivAd1;
    this.ivAd2 = ivAd2;
    this.ivLeft = ivLeft;
    this.ivMsg = ivMsg;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.ll7 = ll7;
    this.ll8 = ll8;
    this.llCurrentActive = llCurrentActive;
    this.llNotice = llNotice;
    this.noticeView = noticeView;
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
    this.tvAdvert1 = tvAdvert1;
    this.tvAdvert2 = tvAdvert2;
    this.tvMore1 = tvMore1;
    this.tvMore2 = tvMore2;
    this.tvMore3 = tvMore3;
    this.tvMore4 = tvMore4;
    this.tvSearch = tvSearch;
  }

  /**
   * Returns the same CoordinatorLayout that bind received, with no lookup or copy.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached; the caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static LayoutFragment1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null: the layout is inflated first and
   * parent.addView is then called on it, which throws NullPointerException for a null parent.
   */
  @NonNull
  public static LayoutFragment1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the root
    // from the parent while leaving it detached. inflate then returns the layout's own root rather
    // than the parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.layout_fragment1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown while the root
    // is already attached to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains all forty-one ids; findViewById searches the whole
   * subtree, so each view may sit at any depth below rootView. Each lookup also casts, so a view
   * of the wrong class raises ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static LayoutFragment1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below with a single
    // break, skipping the constructor call; the block can only be left by a break or by its
    // closing return.
    missingId: {
      id = R.id.banner_view;
      // Lookups run in this fixed order, so when several views are absent only the first one
      // checked is reported. Example: if iv3 and tv1 are both missing, the block is exited with id
      // still holding R.id.iv3, and the message names iv3 while tv1 is never checked.
      ConvenientBanner bannerView = (ConvenientBanner) rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = (ImageView) rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = (ImageView) rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = (ImageView) rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = (ImageView) rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = (ImageView) rootView.findViewById(id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv6;
      ImageView iv6 = (ImageView) rootView.findViewById(id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv7;
      ImageView iv7 = (ImageView) rootView.findViewById(id);
      if (iv7 == null) {
        break missingId;
      }

      id = R.id.iv8;
      ImageView iv8 = (ImageView) rootView.findViewById(id);
      if (iv8 == null) {
        break missingId;
      }

      id = R.id.iv_ad1;
      RoundImageView ivAd1 = (RoundImageView) rootView.findViewById(id);
      if (ivAd1 == null) {
        break missingId;
      }

      id = R.id.iv_ad2;
      RoundImageView ivAd2 = (RoundImageView) rootView.findViewById(id);
      if (ivAd2 == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = (ImageView) rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = (ImageView) rootView.findViewById(id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = (LinearLayout) rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = (LinearLayout) rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = (LinearLayout) rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_4;
      LinearLayout ll4 = (LinearLayout) rootView.findViewById(id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll_5;
      LinearLayout ll5 = (LinearLayout) rootView.findViewById(id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.ll_6;
      LinearLayout ll6 = (LinearLayout) rootView.findViewById(id);
      if (ll6 == null) {
        break missingId;
      }

      id = R.id.ll_7;
      LinearLayout ll7 = (LinearLayout) rootView.findViewById(id);
      if (ll7 == null) {
        break missingId;
      }

      id = R.id.ll_8;
      LinearLayout ll8 = (LinearLayout) rootView.findViewById(id);
      if (ll8 == null) {
        break missingId;
      }

      id = R.id.ll_current_active;
      LinearLayout llCurrentActive = (LinearLayout) rootView.findViewById(id);
      if (llCurrentActive == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayout llNotice = (LinearLayout) rootView.findViewById(id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.notice_view;
      NoticeView noticeView = (NoticeView) rootView.findViewById(id);
      if (noticeView == null) {
        break missingId;
      }

      id = R.id.recycleview1;
      RecyclerView recycleview1 = (RecyclerView) rootView.findViewById(id);
      if (recycleview1 == null) {
        break missingId;
      }

      id = R.id.recycleview2;
      RecyclerView recycleview2 = (RecyclerView) rootView.findViewById(id);
      if (recycleview2 == null) {
        break missingId;
      }

      id = R.id.recycleview3;
      RecyclerView recycleview3 = (RecyclerView) rootView.findViewById(id);
      if (recycleview3 == null) {
        break missingId;
      }

      id = R.id.recycleview4;
      RecyclerView recycleview4 = (RecyclerView) rootView.findViewById(id);
      if (recycleview4 == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = (TextView) rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_advert1;
      MarqueeTextView tvAdvert1 = (MarqueeTextView) rootView.findViewById(id);
      if (tvAdvert1 == null) {
        break missingId;
      }

      id = R.id.tv_advert2;
      MarqueeTextView tvAdvert2 = (MarqueeTextView) rootView.findViewById(id);
      if (tvAdvert2 == null) {
        break missingId;
      }

      id = R.id.tv_more1;
      TextView tvMore1 = (TextView) rootView.findViewById(id);
      if (tvMore1 == null) {
        break missingId;
      }

      id = R.id.tv_more2;
      TextView tvMore2 = (TextView) rootView.findViewById(id);
      if (tvMore2 == null) {
        break missingId;
      }

      id = R.id.tv_more3;
      TextView tvMore3 = (TextView) rootView.findViewById(id);
      if (tvMore3 == null) {
        break missingId;
      }

      id = R.id.tv_more4;
      TextView tvMore4 = (TextView) rootView.findViewById(id);
      if (tvMore4 == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = (TextView) rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // Reached only after all forty-one checks pass; the cast of rootView still throws
      // ClassCastException if the top view is not a CoordinatorLayout, even when every child view
      // was found.
      return new LayoutFragment1Binding((CoordinatorLayout) rootView, bannerView, iv1, iv2, iv3, iv4,
          iv5, iv6, iv7, iv8, ivAd1, ivAd2, ivLeft, ivMsg, ll1, ll2, ll3, ll4, ll5, ll6, ll7, ll8,
          llCurrentActive, llNotice, noticeView, recycleview1, recycleview2, recycleview3,
          recycleview4, rlTitle, swipeRefresh, tv1, tv2, tv3, tv4, tvAdvert1, tvAdvert2, tvMore1,
          tvMore2, tvMore3, tvMore4, tvSearch);
    }
    // getResourceName turns the id left by the failing step into its full resource name, of the
    // form package:id/entry, so the message names the layout id, for example iv_ad1, rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound instance, and
    // the exception also ends any inflate call that led here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
