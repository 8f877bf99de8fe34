/*
 * Exposes the twelve children of the activity_register layout through a ViewBinding: a register
 * button, a checkbox, four edit texts, a back image, a toolbar and four text views. Either inflate
 * overload inflates the layout and passes its root to bind. bind resolves the children in field
 * order and stops at the first one not found, throwing with that id's resource name, so a binding
 * exists only when every view is present. The root is cast to LinearLayout and returned from
 * getRoot.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.zenroro.families.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btRegister;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etRePwd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSafeAgreement;

  @NonNull
  public final TextView tvSendCode;

  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button btRegister,
      @NonNull CheckBox checkbox, @NonNull EditText etCode, @NonNull EditText etMobile,
      @NonNull EditText etPwd, @NonNull EditText etRePwd, @NonNull ImageView ivBack,
      @NonNull Toolbar toolbar, @NonNull TextView tvCode, @NonNull TextView tvLogin,
      @NonNull TextView tvSafeAgreement, @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.btRegister = btRegister;
    this.checkbox = checkbox;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.etPwd = etPwd;
    this.etRePwd = etRePwd;
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvCode = tvCode;
    this.tvLogin = tvLogin;
    this.tvSafeAgreement = tvSafeAgreement;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The single-argument form inflates with no parent and leaves the view unattached, so the caller
   * must add it itself, for example with setContentView(getRoot()).
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root instead of parent, giving bind
    // the view it must search.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // parent is dereferenced here unchecked, so a true attachToParent requires a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup so that, after a break, it names the view that was not
    // found.
    missingId: {
      // Order of lookups decides which id is reported when several are missing: the first absent
      // one in this sequence wins.
      id = R.id.btRegister;
      Button btRegister = rootView.findViewById(id);
      if (btRegister == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.etRePwd;
      EditText etRePwd = rootView.findViewById(id);
      if (etRePwd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      // If both ivBack and tvLogin were absent, the lookups would stop here at the seventh step
      // and report ivBack, never reaching tvLogin.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvSafeAgreement;
      TextView tvSafeAgreement = rootView.findViewById(id);
      if (tvSafeAgreement == null) {
        break missingId;
      }

      id = R.id.tvSendCode;
      TextView tvSendCode = rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      // All twelve views were found; the cast needs the layout's root to be a LinearLayout, else a
      // cast error is thrown rather than the missing-view exception.
      return new ActivityRegisterBinding((LinearLayout) rootView, btRegister, checkbox, etCode,
          etMobile, etPwd, etRePwd, ivBack, toolbar, tvCode, tvLogin, tvSafeAgreement, tvSendCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name such as that of etPwd instead of an integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
