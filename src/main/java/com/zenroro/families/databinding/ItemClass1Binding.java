/*
 * Gives typed access to the item_class1 layout: its root LinearLayout and one TextView, tvNme. The
 * static inflate overloads create the views from R.layout.item_class1, and bind wraps an existing
 * view. Overloads without a component forward to the ones that take DataBindingUtil's default
 * component.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenroro.families.R;

/**
 * Data-binding base for item_class1. The concrete subclass fills the fields from the
 * inflated layout.
 */
public abstract class ItemClass1Binding extends ViewDataBinding {
  /**
   * Unlike the fragment bindings, this exposes the root view itself. ItemClass1BindingImpl takes
   * it from slot 0 and clears its tag.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvNme;

  protected ItemClass1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, TextView tvNme) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.tvNme = tvNme;
  }

  @NonNull
  public static ItemClass1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClass1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClass1Binding>inflateInternal(inflater, R.layout.item_class1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClass1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClass1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and false, so the caller must attach the returned
    // root.
    return ViewDataBinding.<ItemClass1Binding>inflateInternal(inflater, R.layout.item_class1, null, false, component);
  }

  public static ItemClass1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClass1Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view by the item_class1 layout id.
    return (ItemClass1Binding)bind(component, view, R.layout.item_class1);
  }
}
