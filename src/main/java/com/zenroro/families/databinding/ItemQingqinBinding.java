/*
 * Declares the ImageView and TextView of item_qingqin, and creates bindings for that layout either
 * by inflating it or by wrapping a view already inflated from it. Every overload ends in
 * inflateInternal or bind with R.layout.item_qingqin, and the shorter ones supply
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenroro.families.R;

/**
 * Data-binding base for item_qingqin. The concrete subclass fills the fields from the
 * inflated layout.
 */
public abstract class ItemQingqinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView src;

  @NonNull
  public final TextView tvName;

  /**
   * Called by a subclass that has already located both views; the fields are final, so they cannot
   * be reassigned afterwards.
   */
  protected ItemQingqinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView src, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.src = src;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemQingqinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQingqinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQingqinBinding>inflateInternal(inflater, R.layout.item_qingqin, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout parameters on the XML root are not applied, and the caller must add
   * the returned root to a container itself.
   */
  @NonNull
  public static ItemQingqinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQingqinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQingqinBinding>inflateInternal(inflater, R.layout.item_qingqin, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_qingqin instead of inflating a new one.
   */
  public static ItemQingqinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQingqinBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQingqinBinding)bind(component, view, R.layout.item_qingqin);
  }
}
