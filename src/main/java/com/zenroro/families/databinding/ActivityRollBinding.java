/*
 * Declares the typed fields and factory methods for the activity_roll layout, which holds two
 * included layouts: a list and a toolbar. Both inflate and bind go through ViewDataBinding with
 * R.layout.activity_roll, and a subclass supplies the child bindings to the constructor.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenroro.families.R;

/**
 * Data-binding base for activity_roll. The concrete subclass fills the fields from the
 * inflated layout.
 */
public abstract class ActivityRollBinding extends ViewDataBinding {
  /**
   * Binding of the included list layout, linked to this one in the constructor.
   */
  @NonNull
  public final LayoutListBinding list;

  @NonNull
  public final LayToolbarBinding tools;

  /**
   * setContainedBinding marks this binding as the container of each child. The order of assignment
   * and linking is list first, then tools.
   */
  protected ActivityRollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutListBinding list, LayToolbarBinding tools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    setContainedBinding(this.list);
    this.tools = tools;
    setContainedBinding(this.tools);
  }

  @NonNull
  public static ActivityRollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRollBinding>inflateInternal(inflater, R.layout.activity_roll, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not attached
    // anywhere.
    return ViewDataBinding.<ActivityRollBinding>inflateInternal(inflater, R.layout.activity_roll, null, false, component);
  }

  public static ActivityRollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRollBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_roll layout; the result of the lookup is cast to
    // this type.
    return (ActivityRollBinding)bind(component, view, R.layout.activity_roll);
  }
}
