/*
 * Binds the net_info_layout tree, which presents five readouts (audio bit rate, resolution, total
 * real bit rate, video bit rate and video frame rate), each with a Window LinearLayout, a Notify
 * TextView and a TV TextView, plus a RelativeLayout found under popup_window. The inflate
 * overloads produce the layout root and pass it to bind, which fetches all sixteen children by ID
 * before calling the private constructor. A missing ID aborts the binding with an exception naming
 * that resource, so a partly bound instance is never returned.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class NetInfoLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; because bind casts its argument to LinearLayout, the layout's root
   * element must be a LinearLayout or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView AudioBitRateNotify;

  @NonNull
  public final TextView AudioBitRateTV;

  @NonNull
  public final LinearLayout AudioBitRateWindow;

  @NonNull
  public final TextView ResolutionNotify;

  @NonNull
  public final TextView ResolutionTV;

  @NonNull
  public final LinearLayout ResolutionWindow;

  @NonNull
  public final TextView TotalRealBitRateNotify;

  @NonNull
  public final TextView TotalRealBitRateTV;

  @NonNull
  public final LinearLayout TotalRealBitRateWindow;

  @NonNull
  public final TextView VideoBitRateNotify;

  @NonNull
  public final TextView VideoBitRateTV;

  @NonNull
  public final LinearLayout VideoBitRateWindow;

  @NonNull
  public final TextView VideoFrameRateNotify;

  @NonNull
  public final TextView VideoFrameRateTV;

  @NonNull
  public final LinearLayout VideoFrameRateWindow;

  /**
   * Filled from R.id.popup_window, whose name differs from this field's; a change to the layout ID
   * must be matched in bind.
   */
  @NonNull
  public final RelativeLayout popupWindow;

  private NetInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView AudioBitRateNotify, @NonNull TextView AudioBitRateTV,
      @NonNull LinearLayout AudioBitRateWindow, @NonNull TextView ResolutionNotify,
      @NonNull TextView ResolutionTV, @NonNull LinearLayout ResolutionWindow,
      @NonNull TextView TotalRealBitRateNotify, @NonNull TextView TotalRealBitRateTV,
      @NonNull LinearLayout TotalRealBitRateWindow, @NonNull TextView VideoBitRateNotify,
      @NonNull TextView VideoBitRateTV, @NonNull LinearLayout VideoBitRateWindow,
      @NonNull TextView VideoFrameRateNotify, @NonNull TextView VideoFrameRateTV,
      @NonNull LinearLayout VideoFrameRateWindow, @NonNull RelativeLayout popupWindow) {
    this.rootView = rootView;
    this.AudioBitRateNotify = AudioBitRateNotify;
    this.AudioBitRateTV = AudioBitRateTV;
    this.AudioBitRateWindow = AudioBitRateWindow;
    this.ResolutionNotify = ResolutionNotify;
    this.ResolutionTV = ResolutionTV;
    this.ResolutionWindow = ResolutionWindow;
    this.TotalRealBitRateNotify = TotalRealBitRateNotify;
    this.TotalRealBitRateTV = TotalRealBitRateTV;
    this.TotalRealBitRateWindow = TotalRealBitRateWindow;
    this.VideoBitRateNotify = VideoBitRateNotify;
    this.VideoBitRateTV = VideoBitRateTV;
    this.VideoBitRateWindow = VideoBitRateWindow;
    this.VideoFrameRateNotify = VideoFrameRateNotify;
    this.VideoFrameRateTV = VideoFrameRateTV;
    this.VideoFrameRateWindow = VideoFrameRateWindow;
    this.popupWindow = popupWindow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root gets no layout parameters from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater returns the parent, not the
    // layout root that bind must receive; the flag is honoured by the addView call instead.
    View root = inflater.inflate(R.layout.net_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every findViewById, so when a lookup returns null and breaks out of
    // this block, id still identifies the missing view for the error message below.
    missingId: {
      id = R.id.AudioBitRateNotify;
      TextView AudioBitRateNotify = rootView.findViewById(id);
      if (AudioBitRateNotify == null) {
        break missingId;
      }

      id = R.id.AudioBitRateTV;
      TextView AudioBitRateTV = rootView.findViewById(id);
      if (AudioBitRateTV == null) {
        break missingId;
      }

      id = R.id.AudioBitRateWindow;
      LinearLayout AudioBitRateWindow = rootView.findViewById(id);
      if (AudioBitRateWindow == null) {
        break missingId;
      }

      id = R.id.ResolutionNotify;
      TextView ResolutionNotify = rootView.findViewById(id);
      if (ResolutionNotify == null) {
        break missingId;
      }

      id = R.id.ResolutionTV;
      TextView ResolutionTV = rootView.findViewById(id);
      if (ResolutionTV == null) {
        break missingId;
      }

      id = R.id.ResolutionWindow;
      LinearLayout ResolutionWindow = rootView.findViewById(id);
      if (ResolutionWindow == null) {
        break missingId;
      }

      id = R.id.TotalRealBitRateNotify;
      TextView TotalRealBitRateNotify = rootView.findViewById(id);
      if (TotalRealBitRateNotify == null) {
        break missingId;
      }

      id = R.id.TotalRealBitRateTV;
      TextView TotalRealBitRateTV = rootView.findViewById(id);
      if (TotalRealBitRateTV == null) {
        break missingId;
      }

      id = R.id.TotalRealBitRateWindow;
      LinearLayout TotalRealBitRateWindow = rootView.findViewById(id);
      if (TotalRealBitRateWindow == null) {
        break missingId;
      }

      // Lookups go through the IDs in alphabetical order, readout by readout and Notify, TV,
      // Window within each, so when several views are missing the alphabetically first one is the
      // one reported.
      id = R.id.VideoBitRateNotify;
      TextView VideoBitRateNotify = rootView.findViewById(id);
      if (VideoBitRateNotify == null) {
        break missingId;
      }

      id = R.id.VideoBitRateTV;
      TextView VideoBitRateTV = rootView.findViewById(id);
      if (VideoBitRateTV == null) {
        break missingId;
      }

      id = R.id.VideoBitRateWindow;
      LinearLayout VideoBitRateWindow = rootView.findViewById(id);
      if (VideoBitRateWindow == null) {
        break missingId;
      }

      id = R.id.VideoFrameRateNotify;
      TextView VideoFrameRateNotify = rootView.findViewById(id);
      if (VideoFrameRateNotify == null) {
        break missingId;
      }

      id = R.id.VideoFrameRateTV;
      TextView VideoFrameRateTV = rootView.findViewById(id);
      if (VideoFrameRateTV == null) {
        break missingId;
      }

      id = R.id.VideoFrameRateWindow;
      LinearLayout VideoFrameRateWindow = rootView.findViewById(id);
      if (VideoFrameRateWindow == null) {
        break missingId;
      }

      id = R.id.popup_window;
      RelativeLayout popupWindow = rootView.findViewById(id);
      if (popupWindow == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups found their views; the root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new NetInfoLayoutBinding((LinearLayout) rootView, AudioBitRateNotify, AudioBitRateTV,
          AudioBitRateWindow, ResolutionNotify, ResolutionTV, ResolutionWindow,
          TotalRealBitRateNotify, TotalRealBitRateTV, TotalRealBitRateWindow, VideoBitRateNotify,
          VideoBitRateTV, VideoBitRateWindow, VideoFrameRateNotify, VideoFrameRateTV,
          VideoFrameRateWindow, popupWindow);
    }
    // Example: if VideoFrameRateTV were missing, the block breaks with id equal to
    // R.id.VideoFrameRateTV, getResourceName turns it into a package:id/VideoFrameRateTV string,
    // and a NullPointerException with that name is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
