/*
 * Declares the data-binding base type for the activity_register_stauts layout, holding six child
 * views as final fields above the ViewDataBinding state. Its static inflate and bind overloads
 * fill in the default component from DataBindingUtil when none is given and hand the layout id to
 * ViewDataBinding's inflateInternal or bind. Those return an instance of the concrete subclass,
 * ActivityRegisterStautsBindingImpl, cast back to this type.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenroro.families.R;

public abstract class ActivityRegisterStautsBinding extends ViewDataBinding {
  @NonNull
  public final Button btComit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivStauts;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvStauts1;

  @NonNull
  public final TextView tvStauts2;

  /**
   * Takes the child views already located by the subclass and passes the component, root and local
   * field count to ViewDataBinding before storing the views.
   */
  protected ActivityRegisterStautsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btComit, ImageView ivBack, ImageView ivStauts, Toolbar toolbar, TextView tvStauts1,
      TextView tvStauts2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btComit = btComit;
    this.ivBack = ivBack;
    this.ivStauts = ivStauts;
    this.toolbar = toolbar;
    this.tvStauts1 = tvStauts1;
    this.tvStauts2 = tvStauts2;
  }

  @NonNull
  public static ActivityRegisterStautsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterStautsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and builds its binding; the cast is needed because
    // it returns the general binding type.
    return ((ActivityRegisterStautsBinding)ViewDataBinding.<ActivityRegisterStautsBinding>inflateInternal(inflater, R.layout.activity_register_stauts, root, attachToRoot, component));
  }

  @NonNull
  public static ActivityRegisterStautsBinding inflate(@NonNull LayoutInflater inflater) {
    // Unlike the three-argument form, this path never attaches the view, since the delegate passes
    // a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterStautsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((ActivityRegisterStautsBinding)ViewDataBinding.<ActivityRegisterStautsBinding>inflateInternal(inflater, R.layout.activity_register_stauts, null, false, component));
  }

  public static ActivityRegisterStautsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterStautsBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout id, which maps the given view to this
    // layout's binding class.
    return (ActivityRegisterStautsBinding)bind(component, view, R.layout.activity_register_stauts);
  }
}
