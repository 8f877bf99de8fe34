/*
 * Gives typed access to the two TextViews of the item_class2 layout, tvTime and tvTitle. Instances
 * come from the static inflate overloads, which build the views from R.layout.item_class2, or from
 * bind on a view already inflated. Overloads without a component argument forward with
 * DataBindingUtil's default component.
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

/**
 * Data-binding base for item_class2. The concrete subclass fills the fields from the
 * inflated layout.
 */
public abstract class ItemClass2Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters come time first, then title. ItemClass2BindingImpl maps title to slot 1 and
   * time to slot 2, so it passes bindings[2] first.
   */
  protected ItemClass2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemClass2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClass2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view joins root only when attachToRoot is true; otherwise a non-null root just supplies
    // layout parameters.
    return ViewDataBinding.<ItemClass2Binding>inflateInternal(inflater, R.layout.item_class2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemClass2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClass2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemClass2Binding>inflateInternal(inflater, R.layout.item_class2, null, false, component);
  }

  public static ItemClass2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClass2Binding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view by the item_class2 layout id and casts it to this type.
    return (ItemClass2Binding)bind(component, view, R.layout.item_class2);
  }
}
