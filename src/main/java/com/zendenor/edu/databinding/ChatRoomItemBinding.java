/*
 * Binds the chat_room_item layout: a cover image of type ImageViewEx and two text views, under a
 * LinearLayout root. The one-argument inflate yields a detached view, and the three-argument form
 * can also add it to a parent. Both pass the result to bind, which looks up each ID and throws an
 * error naming the first one missing.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;
import com.netease.nim.uikit.common.ui.imageview.ImageViewEx;

public final class ChatRoomItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ImageViewEx, so the layout must place that class or a subclass under cover_image,
   * or the cast in bind fails.
   */
  @NonNull
  public final ImageViewEx coverImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnlineCount;

  private ChatRoomItemBinding(@NonNull LinearLayout rootView, @NonNull ImageViewEx coverImage,
      @NonNull TextView tvName, @NonNull TextView tvOnlineCount) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.tvName = tvName;
    this.tvOnlineCount = tvOnlineCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the item's own top view. A non-null parent
    // supplies only layout params, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.chat_room_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cover_image;
      ImageViewEx coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_online_count;
      TextView tvOnlineCount = rootView.findViewById(id);
      if (tvOnlineCount == null) {
        break missingId;
      }

      // Cast to LinearLayout only after all three lookups succeed. A root of another type throws
      // ClassCastException here rather than the missing-view error.
      return new ChatRoomItemBinding((LinearLayout) rootView, coverImage, tvName, tvOnlineCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
