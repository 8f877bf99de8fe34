/*
 * Binding base for fragment_gift_type, whose only field is the binding of an included list layout.
 * The constructor links that nested binding to this one. The inflate and bind overloads reach
 * inflateInternal or bind with R.layout.fragment_gift_type and use the app's default binding
 * component unless one is passed.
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
 * Data-binding base for fragment_gift_type. The concrete subclass fills the fields from the
 * inflated layout.
 */
public abstract class FragmentGiftTypeBinding extends ViewDataBinding {
  /**
   * A nested binding for the included list layout, not a plain view.
   */
  @NonNull
  public final LayoutListBinding list;

  protected FragmentGiftTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutListBinding list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    // Must follow the assignment: it links the list binding so its rebind requests are routed
    // through this binding.
    setContainedBinding(this.list);
  }

  @NonNull
  public static FragmentGiftTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot decide whether the inflated view joins a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftTypeBinding>inflateInternal(inflater, R.layout.fragment_gift_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGiftTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftTypeBinding>inflateInternal(inflater, R.layout.fragment_gift_type, null, false, component);
  }

  public static FragmentGiftTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGiftTypeBinding)bind(component, view, R.layout.fragment_gift_type);
  }
}
