/*
 * Builds a typed holder for the main_fragment form under a ConstraintLayout root. The form holds a
 * join button, three edit texts, a room-type card and image, a role RadioGroup with two
 * RadioButtons and a set of text views. inflate creates the tree, and bind resolves eighteen
 * children by id in a fixed order, then passes them with the root to the private constructor. The
 * field main is the root itself rather than a child. A built binding has every field non-null,
 * because bind throws before construction if any lookup fails.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class MainFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnJoin;

  @NonNull
  public final CardView cardRoomType;

  @NonNull
  public final AppCompatEditText etNickName;

  @NonNull
  public final AppCompatEditText etRoomId;

  @NonNull
  public final AppCompatEditText etSceneType;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageView ivRoomType;

  /**
   * Refers to the same ConstraintLayout as rootView and getRoot, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * rbStudent and rbTeacher are found independently from the root, so nothing here checks that
   * they sit inside this group.
   */
  @NonNull
  public final RadioGroup radioGroupRole;

  @NonNull
  public final RadioButton rbStudent;

  @NonNull
  public final RadioButton rbTeacher;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLargeClass;

  @NonNull
  public final TextView tvOne2one;

  @NonNull
  public final TextView tvSmallClass;

  @NonNull
  public final TextView tvStudent;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTitle;

  private MainFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnJoin,
      @NonNull CardView cardRoomType, @NonNull AppCompatEditText etNickName,
      @NonNull AppCompatEditText etRoomId, @NonNull AppCompatEditText etSceneType,
      @NonNull ImageView ivBack, @NonNull AppCompatImageView ivRoomType,
      @NonNull ConstraintLayout main, @NonNull RadioGroup radioGroupRole,
      @NonNull RadioButton rbStudent, @NonNull RadioButton rbTeacher, @NonNull TextView tips,
      @NonNull TextView tvDesc, @NonNull TextView tvLargeClass, @NonNull TextView tvOne2one,
      @NonNull TextView tvSmallClass, @NonNull TextView tvStudent, @NonNull TextView tvTeacher,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.cardRoomType = cardRoomType;
    this.etNickName = etNickName;
    this.etRoomId = etRoomId;
    this.etSceneType = etSceneType;
    this.ivBack = ivBack;
    this.ivRoomType = ivRoomType;
    this.main = main;
    this.radioGroupRole = radioGroupRole;
    this.rbStudent = rbStudent;
    this.rbTeacher = rbTeacher;
    this.tips = tips;
    this.tvDesc = tvDesc;
    this.tvLargeClass = tvLargeClass;
    this.tvOne2one = tvOne2one;
    this.tvSmallClass = tvSmallClass;
    this.tvStudent = tvStudent;
    this.tvTeacher = tvTeacher;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not generated from any container and it stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching happens in the next step and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.btn_join;
      AppCompatButton btnJoin = rootView.findViewById(id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.card_room_type;
      CardView cardRoomType = rootView.findViewById(id);
      if (cardRoomType == null) {
        break missingId;
      }

      id = R.id.et_nick_name;
      AppCompatEditText etNickName = rootView.findViewById(id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.et_room_id;
      AppCompatEditText etRoomId = rootView.findViewById(id);
      if (etRoomId == null) {
        break missingId;
      }

      id = R.id.et_scene_type;
      AppCompatEditText etSceneType = rootView.findViewById(id);
      if (etSceneType == null) {
        break missingId;
      }

      // iv_back, like tv_title below, is also an id that LayoutTitleBarBinding resolves;
      // findViewById returns the first match in a depth-first search from the root, so if the tree
      // holds more than one view with such an id, this field gets the first.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_room_type;
      AppCompatImageView ivRoomType = rootView.findViewById(id);
      if (ivRoomType == null) {
        break missingId;
      }

      // main takes the root directly, so it needs no id and cannot cause the break, and a root of
      // another type throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.radio_group_role;
      RadioGroup radioGroupRole = rootView.findViewById(id);
      if (radioGroupRole == null) {
        break missingId;
      }

      id = R.id.rb_student;
      RadioButton rbStudent = rootView.findViewById(id);
      if (rbStudent == null) {
        break missingId;
      }

      id = R.id.rb_teacher;
      RadioButton rbTeacher = rootView.findViewById(id);
      if (rbTeacher == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_large_class;
      TextView tvLargeClass = rootView.findViewById(id);
      if (tvLargeClass == null) {
        break missingId;
      }

      id = R.id.tv_one2one;
      TextView tvOne2one = rootView.findViewById(id);
      if (tvOne2one == null) {
        break missingId;
      }

      id = R.id.tv_small_class;
      TextView tvSmallClass = rootView.findViewById(id);
      if (tvSmallClass == null) {
        break missingId;
      }

      id = R.id.tv_student;
      TextView tvStudent = rootView.findViewById(id);
      if (tvStudent == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = rootView.findViewById(id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every argument is non-null because each lookup above breaks out on null; the constructor
      // itself only assigns and checks nothing.
      return new MainFragmentBinding((ConstraintLayout) rootView, btnJoin, cardRoomType, etNickName,
          etRoomId, etSceneType, ivBack, ivRoomType, main, radioGroupRole, rbStudent, rbTeacher,
          tips, tvDesc, tvLargeClass, tvOne2one, tvSmallClass, tvStudent, tvTeacher, tvTitle);
    }
    // For example, a layout without the nickname field passes btn_join and card_room_type, stops
    // at et_nick_name, and the message carries that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
