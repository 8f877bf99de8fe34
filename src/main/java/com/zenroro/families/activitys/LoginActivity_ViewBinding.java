/*
 * Wires LoginActivity's layout to its fields and click handler. The constructor looks up each view
 * by ID in the given root, or in the window's decor view, casts it to the field's type and assigns
 * it. Each of the seven clickable views gets a DebouncingOnClickListener that forwards to
 * onViewClicked, and the binding keeps its own reference to each so the listeners can be removed
 * later. unbind clears the activity's fields and those listeners, and may be called only once.
 */
package com.zenroro.families.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroro.families.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value marks the binding as already
   * cleared.
   */
  private LoginActivity target;

  /**
   * Kept separately from the activity's fields because unbind nulls those first and still needs
   * these references to detach listeners.
   */
  private View viewIvBack;

  private View viewBtLogin;

  private View viewTvForgetPwd;

  private View viewTvRegister;

  private View viewMsgLogin;

  private View viewTvSendCode;

  private View viewTvSafeAgreement;

  /**
   * Uses the decor view as the search root, so binding must happen after the activity's content
   * view is set.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: if the ID is absent, ButterKnife throws an IllegalStateException quoting
    // this description, naming both the field and the click method.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one, so a quick double tap cannot, for example, post login twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views with no click handler are found and cast in one step.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.etPwd, "field 'etPwd'", EditText.class);
    target.checkboxPwd = Utils.findRequiredViewAsType(source, R.id.checkboxPwd, "field 'checkboxPwd'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tvForgetPwd, "field 'tvForgetPwd' and method 'onViewClicked'");
    target.tvForgetPwd = Utils.castView(view, R.id.tvForgetPwd, "field 'tvForgetPwd'", TextView.class);
    viewTvForgetPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btLogin, "field 'btLogin' and method 'onViewClicked'");
    target.btLogin = Utils.castView(view, R.id.btLogin, "field 'btLogin'", Button.class);
    viewBtLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRegister, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tvRegister, "field 'tvRegister'", TextView.class);
    viewTvRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The ll_msg_login view binds to the msgLogin field; tapping it toggles the login mode.
    view = Utils.findRequiredView(source, R.id.ll_msg_login, "field 'msgLogin' and method 'onViewClicked'");
    target.msgLogin = Utils.castView(view, R.id.ll_msg_login, "field 'msgLogin'", LinearLayout.class);
    viewMsgLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.pwsMsg = Utils.findRequiredViewAsType(source, R.id.tv_pwd_msg, "field 'pwsMsg'", TextView.class);
    // The tv_getCode view binds to tvSendCode, the send-code button the countdown disables and
    // relabels.
    view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_getCode, "field 'tvSendCode'", TextView.class);
    viewTvSendCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlPwd = Utils.findRequiredViewAsType(source, R.id.rl_pwd, "field 'rlPwd'", RelativeLayout.class);
    target.loginType = Utils.findRequiredViewAsType(source, R.id.tv_login_type, "field 'loginType'", TextView.class);
    // The agreement checkbox gets no listener; its state is read only when the login button is
    // tapped.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tvSafeAgreement, "field 'tvSafeAgreement' and method 'onViewClicked'");
    target.tvSafeAgreement = Utils.castView(view, R.id.tvSafeAgreement, "field 'tvSafeAgreement'", TextView.class);
    viewTvSafeAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call finds target null and throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references; listeners are detached
    // afterwards through the saved view fields.
    target.ivBack = null;
    target.toolbar = null;
    target.etMobile = null;
    target.etPwd = null;
    target.checkboxPwd = null;
    target.tvForgetPwd = null;
    target.btLogin = null;
    target.tvRegister = null;
    target.msgLogin = null;
    target.pwsMsg = null;
    target.tvSendCode = null;
    target.rlPwd = null;
    target.loginType = null;
    target.checkbox = null;
    target.tvSafeAgreement = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvForgetPwd.setOnClickListener(null);
    viewTvForgetPwd = null;
    viewBtLogin.setOnClickListener(null);
    viewBtLogin = null;
    viewTvRegister.setOnClickListener(null);
    viewTvRegister = null;
    viewMsgLogin.setOnClickListener(null);
    viewMsgLogin = null;
    viewTvSendCode.setOnClickListener(null);
    viewTvSendCode = null;
    viewTvSafeAgreement.setOnClickListener(null);
    viewTvSafeAgreement = null;
  }
}
