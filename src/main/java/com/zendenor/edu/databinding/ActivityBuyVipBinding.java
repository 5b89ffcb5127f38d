/*
 * Binds sixteen views of the activity_buy_vip layout, whose root is a LinearLayout, to public
 * final fields. inflate creates the tree, adds it to a parent only on request, then passes the
 * root to bind. bind checks each id in order and throws a NullPointerException naming the first
 * absent one; otherwise it builds the one instance through the private constructor. The class only
 * finds views, and it configures none of them, such as the four RecyclerViews.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;
import com.zendenor.edu.ui.view.RoundImageView;

public final class ActivityBuyVipBinding implements ViewBinding {
  /**
   * Unlike the RelativeLayout roots of similar bindings, this root is cast to LinearLayout at the
   * end of bind, so the layout's root element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAlipay;

  @NonNull
  public final CheckBox cbWxpay;

  /**
   * Typed as RoundImageView, and bind looks it up with that type, so a plain ImageView with this
   * id would throw ClassCastException.
   */
  @NonNull
  public final RoundImageView imageview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout ll3;

  /**
   * Found by id only; this class sets no adapter or layout manager on this or the other three
   * RecyclerViews.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerview1;

  @NonNull
  public final RecyclerView recyclerview2;

  @NonNull
  public final RecyclerView recyclerview3;

  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final RelativeLayout rlWxpay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private and reached only through bind, which passes each view after a null check.
   */
  private ActivityBuyVipBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAlipay,
      @NonNull CheckBox cbWxpay, @NonNull RoundImageView imageview, @NonNull ImageView ivBack,
      @NonNull LinearLayout ll3, @NonNull RecyclerView recyclerview,
      @NonNull RecyclerView recyclerview1, @NonNull RecyclerView recyclerview2,
      @NonNull RecyclerView recyclerview3, @NonNull RelativeLayout rlAlipay,
      @NonNull LinearLayout rlTitle, @NonNull RelativeLayout rlWxpay, @NonNull TextView tvName,
      @NonNull TextView tvOk, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbAlipay = cbAlipay;
    this.cbWxpay = cbWxpay;
    this.imageview = imageview;
    this.ivBack = ivBack;
    this.ll3 = ll3;
    this.recyclerview = recyclerview;
    this.recyclerview1 = recyclerview1;
    this.recyclerview2 = recyclerview2;
    this.recyclerview3 = recyclerview3;
    this.rlAlipay = rlAlipay;
    this.rlTitle = rlTitle;
    this.rlWxpay = rlWxpay;
    this.tvName = tvName;
    this.tvOk = tvOk;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Equal to inflate(inflater, null, false): no parent is used for layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout's own root, which bind needs;
    // with true, LayoutInflater.inflate would return parent.
    View root = inflater.inflate(R.layout.activity_buy_vip, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyVipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Block label and later String share the name missingId without clashing, since Java keeps
    // labels in their own namespace; id is declared outside so it survives the break.
    missingId: {
      id = R.id.cb_alipay;
      CheckBox cbAlipay = rootView.findViewById(id);
      if (cbAlipay == null) {
        break missingId;
      }

      id = R.id.cb_wxpay;
      CheckBox cbWxpay = rootView.findViewById(id);
      if (cbWxpay == null) {
        break missingId;
      }

      id = R.id.imageview;
      // Cast on assignment to RoundImageView, so a view of another class with this id throws
      // ClassCastException rather than breaking out.
      RoundImageView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = rootView.findViewById(id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview1;
      RecyclerView recyclerview1 = rootView.findViewById(id);
      if (recyclerview1 == null) {
        break missingId;
      }

      id = R.id.recyclerview2;
      // Example: if recyclerview and recyclerview1 resolve but recyclerview2 does not, id stays
      // R.id.recyclerview2 at the break and recyclerview3 is never looked up.
      RecyclerView recyclerview2 = rootView.findViewById(id);
      if (recyclerview2 == null) {
        break missingId;
      }

      id = R.id.recyclerview3;
      RecyclerView recyclerview3 = rootView.findViewById(id);
      if (recyclerview3 == null) {
        break missingId;
      }

      id = R.id.rl_alipay;
      RelativeLayout rlAlipay = rootView.findViewById(id);
      if (rlAlipay == null) {
        break missingId;
      }

      id = R.id.rl_title;
      LinearLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_wxpay;
      RelativeLayout rlWxpay = rootView.findViewById(id);
      if (rlWxpay == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all sixteen lookups returned views; the four RecyclerView arguments share a
      // type, so their order must match the constructor.
      return new ActivityBuyVipBinding((LinearLayout) rootView, cbAlipay, cbWxpay, imageview,
          ivBack, ll3, recyclerview, recyclerview1, recyclerview2, recyclerview3, rlAlipay, rlTitle,
          rlWxpay, tvName, tvOk, tvPrice, tvTitle);
    }
    // id names the first missing view, giving a message such as "com.zendenor.edu:id/recyclerview2".
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the caller gets this exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
