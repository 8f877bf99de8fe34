/*
 * Abstract data-binding base for R.layout.dialog_roll, exposing a close image, a RecyclerView and
 * a LinearLayout as final fields. Its static inflate and bind methods do no view work themselves.
 * They pass the layout id and a binding component to ViewDataBinding, which builds the concrete
 * binding, and cast the result to this type. Overloads without a component use DataBindingUtil's
 * default component.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenroro.families.R;

public abstract class DialogRollBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llNoUse;

  /**
   * Subclasses supply the views they have already found and the count of observable fields they
   * track; the count goes to ViewDataBinding unchanged.
   */
  protected DialogRollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, RecyclerView list, LinearLayout llNoUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.list = list;
    this.llNoUse = llNoUse;
  }

  @NonNull
  public static DialogRollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was set with DataBindingUtil.setDefaultComponent, or
    // null if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag, then binds the
    // resulting view.
    return ViewDataBinding.<DialogRollBinding>inflateInternal(inflater, R.layout.dialog_roll, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, as in the other single-argument inflate.
    return ViewDataBinding.<DialogRollBinding>inflateInternal(inflater, R.layout.dialog_roll, null, false, component);
  }

  public static DialogRollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRollBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view; the result is cast to this
    // type.
    return (DialogRollBinding)bind(component, view, R.layout.dialog_roll);
  }
}
