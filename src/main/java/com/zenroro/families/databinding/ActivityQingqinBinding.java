/*
 * Declares the data-binding base type for activity_qingqin, holding a RecyclerView in list and the
 * binding of an included lay_toolbar_tran layout in tools. Every inflate and bind overload funnels
 * into ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The overloads
 * without a component pass DataBindingUtil's default one. The result is cast to this abstract
 * type, so the concrete instance is whatever the data-binding runtime creates for that layout.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenroro.families.R;

public abstract class ActivityQingqinBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LayToolbarTranBinding tools;

  protected ActivityQingqinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, LayToolbarTranBinding tools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.tools = tools;
    // Registers tools as a contained binding so that its rebind requests go through this binding.
    // The subclass also forwards invalidation, the lifecycle owner and pending-binding checks to
    // it.
    setContainedBinding(this.tools);
  }

  @NonNull
  public static ActivityQingqinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQingqinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityQingqinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_qingqin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQingqinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQingqinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityQingqinBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_qingqin, null, false, component);
  }

  @NonNull
  public static ActivityQingqinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQingqinBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQingqinBinding)bind(component, view, R.layout.activity_qingqin);
  }
}
