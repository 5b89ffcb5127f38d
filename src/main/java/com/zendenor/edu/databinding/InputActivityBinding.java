/*
 * Wraps the input_activity layout so callers get the emoticon picker, the bottom message bar and
 * the root RelativeLayout as typed fields. inflate creates the tree and hands it to bind, which is
 * also usable on a tree that already exists. bind searches for only two children by id and uses
 * the root itself for the third field. A missing child stops binding with a NullPointerException
 * naming it.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;
import com.netease.nim.uikit.session.emoji.EmoticonPickerView;

public final class InputActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmoticonPickerView emoticonPickerView;

  /**
   * inputLayout is the layout root itself, assigned in bind, so it and getRoot() are the same
   * view.
   */
  @NonNull
  public final RelativeLayout inputLayout;

  @NonNull
  public final LinearLayout messageActivityBottomLayout;

  private InputActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull EmoticonPickerView emoticonPickerView, @NonNull RelativeLayout inputLayout,
      @NonNull LinearLayout messageActivityBottomLayout) {
    this.rootView = rootView;
    this.emoticonPickerView = emoticonPickerView;
    this.inputLayout = inputLayout;
    this.messageActivityBottomLayout = messageActivityBottomLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the inflated root while parent still supplies
    // layout params; attaching happens only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.input_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emoticon_picker_view;
      EmoticonPickerView emoticonPickerView = (EmoticonPickerView) rootView.findViewById(id);
      if (emoticonPickerView == null) {
        break missingId;
      }

      // No id is searched for here because the root doubles as inputLayout, and a root that is not
      // a RelativeLayout throws ClassCastException at this cast.
      RelativeLayout inputLayout = (RelativeLayout) rootView;

      id = R.id.messageActivityBottomLayout;
      LinearLayout messageActivityBottomLayout = (LinearLayout) rootView.findViewById(id);
      if (messageActivityBottomLayout == null) {
        break missingId;
      }

      return new InputActivityBinding((RelativeLayout) rootView, emoticonPickerView, inputLayout,
          messageActivityBottomLayout);
    }
    // id holds whichever of the two lookups failed, so the message names emoticon_picker_view or
    // messageActivityBottomLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
