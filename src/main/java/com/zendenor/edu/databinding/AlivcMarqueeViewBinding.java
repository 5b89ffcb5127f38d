/*
 * Exposes the RelativeLayout root of alivc_marquee_view and its required content text view as
 * fields. The inflate overloads build the tree and pass it to bind, which treats the root as
 * marqueeRoot and looks up only tv_content by id.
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

public final class AlivcMarqueeViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout marqueeRoot;

  @NonNull
  public final TextView tvContent;

  private AlivcMarqueeViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout marqueeRoot,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.marqueeRoot = marqueeRoot;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcMarqueeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcMarqueeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets bind receive the layout's own root; attaching then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.alivc_marquee_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcMarqueeViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root needs no lookup since it is this view. A root of another type throws
      // ClassCastException before tv_content is searched.
      RelativeLayout marqueeRoot = (RelativeLayout) rootView;

      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        id = R.id.tv_content;
        break missingId;
      }

      return new AlivcMarqueeViewBinding((RelativeLayout) rootView, marqueeRoot, tvContent);
    }
    // If tv_content is absent, the message carries its full resource name in package:type/entry
    // form, ending in id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
