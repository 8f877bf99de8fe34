/*
 * Abstract data-binding base for R.layout.view_empty exposing a single TextView, tvStauts. The
 * static inflate and bind overloads all pass that layout id to ViewDataBinding. Those without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). ViewEmptyBindingImpl is the
 * subclass that sets the field.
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

public abstract class ViewEmptyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvStauts;

  /**
   * Subclasses pass their observed-field count through; ViewEmptyBindingImpl passes 0.
   */
  protected ViewEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvStauts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStauts = tvStauts;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded as given, unlike the view-binding classes in this package that
    // attach by hand.
    return ViewDataBinding.<ViewEmptyBinding>inflateInternal(inflater, R.layout.view_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewEmptyBinding>inflateInternal(inflater, R.layout.view_empty, null, false, component);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the view_empty layout id; the result is cast to
    // this type.
    return (ViewEmptyBinding)bind(component, view, R.layout.view_empty);
  }
}
