/*
 * Declares the typed fields for the integral layout: two nested bindings, one for an included
 * toolbar and one for an included list layout, plus one TextView. Static factories inflate or bind
 * R.layout.activity_integral through the data binding library and rely on it to build the
 * generated subclass that fills these fields. Overloads without a component use DataBindingUtil's
 * default.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenroro.families.R;

public abstract class ActivityIntegralBinding extends ViewDataBinding {
  @NonNull
  public final LayoutListBinding list;

  @NonNull
  public final LayToolbarBinding tools;

  @NonNull
  public final TextView tvVaule;

  /**
   * The subclass passes 2 here, one local field for each included binding.
   */
  protected ActivityIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutListBinding list, LayToolbarBinding tools, TextView tvVaule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    // Both included bindings are marked as contained in this one, so their rebinds run through
    // this parent rather than on their own.
    setContainedBinding(this.list);
    this.tools = tools;
    setContainedBinding(this.tools);
    this.tvVaule = tvVaule;
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_integral; with attachToRoot true the result is added to root, and a
   * null root gives the new view no parent layout params.
   */
  @NonNull
  @Deprecated
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntegralBinding>inflateInternal(inflater, R.layout.activity_integral, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIntegralBinding>inflateInternal(inflater, R.layout.activity_integral, null, false, component);
  }

  public static ActivityIntegralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntegralBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library returns for the view; the view must come from
    // R.layout.activity_integral for the cast to hold.
    return (ActivityIntegralBinding)bind(component, view, R.layout.activity_integral);
  }
}
