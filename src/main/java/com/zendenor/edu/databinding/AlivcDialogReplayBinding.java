/*
 * Wraps the root of the alivc_dialog_replay layout and its one required child view, so callers
 * reach them as typed fields instead of repeated lookups. Either inflate overload creates the view
 * tree and hands it to bind, which finds the child by id, checks that it exists and builds the
 * instance. bind can also be called alone on a view tree that is already inflated.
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

public final class AlivcDialogReplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView replay;

  private AlivcDialogReplayBinding(@NonNull LinearLayout rootView, @NonNull TextView replay) {
    this.rootView = rootView;
    this.replay = replay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcDialogReplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcDialogReplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so a non-null parent only supplies layout
    // parameters. Attaching happens below, and with attachToParent true a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.alivc_dialog_replay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcDialogReplayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      TextView replay = rootView.findViewById(R.id.replay);
      if (replay == null) {
        id = R.id.replay;
        break missingId;
      }

      return new AlivcDialogReplayBinding((LinearLayout) rootView, replay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException that names the resource, such as com.zendenor.edu:id/replay.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
