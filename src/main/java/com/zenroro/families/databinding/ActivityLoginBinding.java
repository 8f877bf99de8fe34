/*
 * Gives typed access to the login layout's views, so callers avoid repeated findViewById calls.
 * Both inflate overloads inflate R.layout.activity_login and pass the root to bind. Callers that
 * already have the inflated view can call bind directly. bind looks up fifteen required children
 * in a fixed order and stops at the first one missing, reporting that view's resource name. Every
 * view field is final and set once by the private constructor, so a binding never changes after
 * creation.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.zenroro.families.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Holds the inflated root. bind casts the view it is given to LinearLayout, so a layout whose
   * root is another type fails with ClassCastException before any field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final CheckBox checkboxPwd;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llMsgLogin;

  @NonNull
  public final RelativeLayout rlPwd;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView tvPwdMsg;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSafeAgreement;

  /**
   * Private so that instances only come from bind, which has already found every argument.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btLogin,
      @NonNull CheckBox checkbox, @NonNull CheckBox checkboxPwd, @NonNull EditText etMobile,
      @NonNull EditText etPwd, @NonNull ImageView ivBack, @NonNull LinearLayout llMsgLogin,
      @NonNull RelativeLayout rlPwd, @NonNull Toolbar toolbar, @NonNull TextView tvForgetPwd,
      @NonNull TextView tvGetCode, @NonNull TextView tvLoginType, @NonNull TextView tvPwdMsg,
      @NonNull TextView tvRegister, @NonNull TextView tvSafeAgreement) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.checkbox = checkbox;
    this.checkboxPwd = checkboxPwd;
    this.etMobile = etMobile;
    this.etPwd = etPwd;
    this.ivBack = ivBack;
    this.llMsgLogin = llMsgLogin;
    this.rlPwd = rlPwd;
    this.toolbar = toolbar;
    this.tvForgetPwd = tvForgetPwd;
    this.tvGetCode = tvGetCode;
    this.tvLoginType = tvLoginType;
    this.tvPwdMsg = tvPwdMsg;
    this.tvRegister = tvRegister;
    this.tvSafeAgreement = tvSafeAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach, because inflate would otherwise return the parent and bind
    // would search the wrong view. Attaching is done by hand below instead.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this block. Only a run in which every view is found reaches
    // the return inside it.
    missingId: {
      id = R.id.btLogin;
      // findViewById searches rootView and all its descendants. If a view with this ID has another
      // type, the cast throws ClassCastException instead of breaking out.
      Button btLogin = (Button) rootView.findViewById(id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = (CheckBox) rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkboxPwd;
      CheckBox checkboxPwd = (CheckBox) rootView.findViewById(id);
      if (checkboxPwd == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = (EditText) rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditText etPwd = (EditText) rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_msg_login;
      LinearLayout llMsgLogin = (LinearLayout) rootView.findViewById(id);
      if (llMsgLogin == null) {
        break missingId;
      }

      id = R.id.rl_pwd;
      RelativeLayout rlPwd = (RelativeLayout) rootView.findViewById(id);
      if (rlPwd == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvForgetPwd;
      TextView tvForgetPwd = (TextView) rootView.findViewById(id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_getCode;
      TextView tvGetCode = (TextView) rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login_type;
      TextView tvLoginType = (TextView) rootView.findViewById(id);
      if (tvLoginType == null) {
        break missingId;
      }

      id = R.id.tv_pwd_msg;
      TextView tvPwdMsg = (TextView) rootView.findViewById(id);
      if (tvPwdMsg == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = (TextView) rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvSafeAgreement;
      TextView tvSafeAgreement = (TextView) rootView.findViewById(id);
      if (tvSafeAgreement == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new ActivityLoginBinding((LinearLayout) rootView, btLogin, checkbox, checkboxPwd,
          etMobile, etPwd, ivBack, llMsgLogin, rlPwd, toolbar, tvForgetPwd, tvGetCode, tvLoginType,
          tvPwdMsg, tvRegister, tvSafeAgreement);
    }
    // Turns the failing numeric ID into its full resource name, of the form package:id/etPwd, so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time rather than leaving a null in a field that is marked @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
