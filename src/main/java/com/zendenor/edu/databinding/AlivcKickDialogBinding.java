/*
 * Gives typed access to the alivc_kick_dialog layout: a RelativeLayout root with an icon, a
 * message text view and a button. The inflate overloads create the tree and call bind, which looks
 * up the three children in order. It builds the instance only when all three are present;
 * otherwise it raises an exception that names the first missing id.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class AlivcKickDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDialogIcon;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final Button yes;

  private AlivcKickDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDialogIcon,
      @NonNull TextView tvMessage, @NonNull Button yes) {
    this.rootView = rootView;
    this.ivDialogIcon = ivDialogIcon;
    this.tvMessage = tvMessage;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcKickDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcKickDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since it is used only at addView after
    // inflating with attachToRoot false.
    View root = inflater.inflate(R.layout.alivc_kick_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcKickDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run icon, then message, then button. If both tv_message and yes are absent, only
    // tv_message is reported, because the block is left at the first null.
    missingId: {
      ImageView ivDialogIcon = rootView.findViewById(R.id.iv_dialog_icon);
      if (ivDialogIcon == null) {
        id = R.id.iv_dialog_icon;
        break missingId;
      }

      TextView tvMessage = rootView.findViewById(R.id.tv_message);
      if (tvMessage == null) {
        id = R.id.tv_message;
        break missingId;
      }

      Button yes = rootView.findViewById(R.id.yes);
      if (yes == null) {
        id = R.id.yes;
        break missingId;
      }

      // The root cast requires a RelativeLayout; any other root type throws ClassCastException
      // even when all three children exist.
      return new AlivcKickDialogBinding((RelativeLayout) rootView, ivDialogIcon, tvMessage, yes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
