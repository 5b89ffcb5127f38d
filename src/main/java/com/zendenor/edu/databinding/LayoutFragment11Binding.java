/*
 * Gives typed access to the views of the layout resource layout_fragment1_1. The inflate methods
 * build the view tree from that resource and pass its root to bind. bind looks up each required
 * child by id, stops at the first one that is absent and throws, and otherwise hands every view
 * found to the private constructor. The resulting object holds only final references, and getRoot
 * returns the same LinearLayout that bind received. Callers either inflate a fresh tree or call
 * bind on a tree already built from this layout.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.zendenor.edu.R;
import com.zendenor.edu.ui.view.MarqueeTextView;
import com.zendenor.edu.ui.view.NoticeView;
import com.zendenor.edu.ui.view.RoundImageView;

/**
 * Instances exist only through bind, because the constructor is private, so every field below has
 * been checked as non-null before the object is made.
 */
public final class LayoutFragment11Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is the view bind found under the matching resource id, declared with the
   * type the lookup result was assigned to.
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

  @NonNull
  public final RoundImageView ivAd1;

  @NonNull
  public final RoundImageView ivAd2;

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
  public final MarqueeTextView tvAdvert1;

  @NonNull
  public final MarqueeTextView tvAdvert2;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvMore1;

  @NonNull
  public final TextView tvMore2;

  @NonNull
  public final TextView tvMore3;

  @NonNull
  public final TextView tvMore4;

  /**
   * Only stores its arguments; it does no lookups or null checks of its own and relies on bind for
   * both.
   */
  private LayoutFragment11Binding(@NonNull LinearLayout rootView,
      @NonNull ConvenientBanner bannerView, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView iv5,
      @NonNull ImageView iv6, @NonNull ImageView iv7, @NonNull ImageView iv8,
      @NonNull RoundImageView ivAd1, @NonNull RoundImageView ivAd2, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull LinearLayout ll3, @NonNull LinearLayout ll4,
      @NonNull LinearLayout ll5, @NonNull LinearLayout ll6, @NonNull LinearLayout ll7,
      @NonNull LinearLayout ll8, @NonNull LinearLayout llCurrentActive,
      @NonNull LinearLayout llNotice, @NonNull NoticeView noticeView,
      @NonNull RecyclerView recycleview1, @NonNull RecyclerView recycleview2,
      @NonNull RecyclerView recycleview3, @NonNull RecyclerView recycleview4,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull MarqueeTextView tvAdvert1,
      @NonNull MarqueeTextView tvAdvert2, @NonNull TextView tvGrade, @NonNull TextView tvMore1,
      @NonNull TextView tvMore2, @NonNull TextView tvMore3, @NonNull TextView tvMore4) {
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
    this.swipeRefresh = swipeRefresh;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAdvert1 = tvAdvert1;
    this.tvAdvert2 = tvAdvert2;
    this.tvGrade = tvGrade;
    this.tvMore1 = tvMore1;
    this.tvMore2 = tvMore2;
    this.tvMore3 = tvMore3;
    this.tvMore4 = tvMore4;
  }

  /**
   * Returns the root view itself, not a copy, so a caller can hand it to a fragment or activity as
   * its content view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and attachToParent false, so the tree is built
   * without layout parameters from any container.
   */
  @NonNull
  public static LayoutFragment11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it is dereferenced in addView.
   */
  @NonNull
  public static LayoutFragment11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here even when a parent is given; the parent is still passed so
    // that the root's layout parameters are generated for that container type.
    View root = inflater.inflate(R.layout.layout_fragment1_1, parent, false);
    // Attaching is done by hand after inflation, which keeps the returned root equal to the
    // inflated layout root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated trees go through the same checks as trees passed to bind directly.
    return bind(root);
  }

  /**
   * rootView must be the root of a tree built from this layout, since findViewById searches only
   * that view and its descendants.
   */
  @NonNull
  public static LayoutFragment11Binding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so that after a break it names the view that was not
    // found.
    int id;
    // A break from any step below jumps past the return straight to the error path; the label and
    // the String declared later share a name, which Java allows because labels have their own
    // namespace.
    missingId: {
      id = R.id.banner_view;
      // The result is cast to the declared type at this assignment, so a view with this id but a
      // different class raises ClassCastException rather than returning null.
      ConvenientBanner bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss. For example, if banner_view is
      // found but iv1 is not, id still holds R.id.iv1 and the message names iv1, and later views
      // are not checked at all.
      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = rootView.findViewById(id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = rootView.findViewById(id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv6;
      ImageView iv6 = rootView.findViewById(id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv7;
      ImageView iv7 = rootView.findViewById(id);
      if (iv7 == null) {
        break missingId;
      }

      id = R.id.iv8;
      ImageView iv8 = rootView.findViewById(id);
      if (iv8 == null) {
        break missingId;
      }

      id = R.id.iv_ad1;
      RoundImageView ivAd1 = rootView.findViewById(id);
      if (ivAd1 == null) {
        break missingId;
      }

      id = R.id.iv_ad2;
      RoundImageView ivAd2 = rootView.findViewById(id);
      if (ivAd2 == null) {
        break missingId;
      }

      // These ids carry an underscore that the field names drop, so searching for a field name
      // will not find its resource id.
      id = R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_4;
      LinearLayout ll4 = rootView.findViewById(id);
      if (ll4 == null) {
        break missingId;
      }

      id = R.id.ll_5;
      LinearLayout ll5 = rootView.findViewById(id);
      if (ll5 == null) {
        break missingId;
      }

      id = R.id.ll_6;
      LinearLayout ll6 = rootView.findViewById(id);
      if (ll6 == null) {
        break missingId;
      }

      id = R.id.ll_7;
      LinearLayout ll7 = rootView.findViewById(id);
      if (ll7 == null) {
        break missingId;
      }

      id = R.id.ll_8;
      LinearLayout ll8 = rootView.findViewById(id);
      if (ll8 == null) {
        break missingId;
      }

      id = R.id.ll_current_active;
      LinearLayout llCurrentActive = rootView.findViewById(id);
      if (llCurrentActive == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayout llNotice = rootView.findViewById(id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.notice_view;
      NoticeView noticeView = rootView.findViewById(id);
      if (noticeView == null) {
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

      // A child lookup can match a view anywhere in the subtree, so the views do not need to sit
      // directly under the root.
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

      id = R.id.tv_advert1;
      MarqueeTextView tvAdvert1 = rootView.findViewById(id);
      if (tvAdvert1 == null) {
        break missingId;
      }

      id = R.id.tv_advert2;
      MarqueeTextView tvAdvert2 = rootView.findViewById(id);
      if (tvAdvert2 == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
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

      // The root is cast to LinearLayout, so passing a view of another class throws
      // ClassCastException at this point even after every child lookup has succeeded.
      return new LayoutFragment11Binding((LinearLayout) rootView, bannerView, iv1, iv2, iv3, iv4,
          iv5, iv6, iv7, iv8, ivAd1, ivAd2, ll1, ll2, ll3, ll4, ll5, ll6, ll7, ll8,
          llCurrentActive, llNotice, noticeView, recycleview1, recycleview2, recycleview3,
          recycleview4, swipeRefresh, tv1, tv2, tv3, tv4, tvAdvert1, tvAdvert2, tvGrade, tvMore1,
          tvMore2, tvMore3, tvMore4);
    }
    // Turns the numeric id left by the failed step into its resource name, so the message shows a
    // readable identifier and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers catching that type see a missing view as an
    // ordinary null failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
