/*
 * Holds typed references to the fourteen child views of the activity_login layout, including a
 * CheckBox, two EditText fields and several TextViews and LinearLayouts. Callers obtain an
 * instance through inflate, which creates the tree from the layout and passes its root on, or
 * through bind for a tree that already exists. bind returns a binding only when every listed id is
 * present; otherwise it throws naming the first absent id. getRoot returns the top RelativeLayout
 * for the caller to place.
 */
package com.zendenor.edu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zendenor.edu.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPsw;

  @NonNull
  public final LinearLayout llEduoauth;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llTip;

  /**
   * Looked up by R.id.login_eduOauth, whose mixed case must match the id declared in the layout
   * exactly, as resource names are case-sensitive.
   */
  @NonNull
  public final ImageView loginEduOauth;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegist;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, with parameters matching the order of the call at the end of bind; the six TextView
   * and three LinearLayout parameters accept each other's arguments without a compile error.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull EditText etPhone, @NonNull EditText etPsw, @NonNull LinearLayout llEduoauth,
      @NonNull LinearLayout llInput, @NonNull LinearLayout llTip, @NonNull ImageView loginEduOauth,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvLogin, @NonNull TextView tvRegist, @NonNull TextView tvTip,
      @NonNull TextView tvTip2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.etPhone = etPhone;
    this.etPsw = etPsw;
    this.llEduoauth = llEduoauth;
    this.llInput = llInput;
    this.llTip = llTip;
    this.loginEduOauth = loginEduOauth;
    this.rlTitle = rlTitle;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLogin = tvLogin;
    this.tvRegist = tvRegist;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the result is detached and its root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is left to the addView below, which is why parent
    // has to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // With checkbox present but et_psw and tv_login absent, the search passes checkbox and
      // et_phone, stops at et_psw, and the exception names et_psw; tv_login is not reported until
      // et_psw exists.
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_psw;
      EditText etPsw = rootView.findViewById(id);
      if (etPsw == null) {
        break missingId;
      }

      id = R.id.ll_eduoauth;
      LinearLayout llEduoauth = rootView.findViewById(id);
      if (llEduoauth == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = rootView.findViewById(id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.ll_tip;
      LinearLayout llTip = rootView.findViewById(id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.login_eduOauth;
      ImageView loginEduOauth = rootView.findViewById(id);
      if (loginEduOauth == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = rootView.findViewById(id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_regist;
      TextView tvRegist = rootView.findViewById(id);
      if (tvRegist == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = rootView.findViewById(id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned views; the cast requires the view given
      // to bind to be a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityLoginBinding((RelativeLayout) rootView, checkbox, etPhone, etPsw,
          llEduoauth, llInput, llTip, loginEduOauth, rlTitle, tvForgetPassword, tvLogin, tvRegist,
          tvTip, tvTip2, tvTitle);
    }
    // Converts the failed numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is ever returned: callers get either all fourteen views or this
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
