/*
 * Declares the views of item_text_card, a LinearLayout and a TextView, and offers inflate and bind
 * entry points that create the matching binding. Each entry point ends in inflateInternal or bind
 * with R.layout.item_text_card, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
 * Data-binding base for item_text_card. The concrete subclass fills the fields from the
 * inflated layout.
 */
public abstract class ItemTextCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TextView tvText;

  /**
   * Only subclasses call this, after locating both views; llSelect and tvText are final and set
   * once here.
   */
  protected ItemTextCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSelect, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSelect = llSelect;
    this.tvText = tvText;
  }

  /**
   * When attachToRoot is true the new view is added to root; when it is false, root only supplies
   * layout parameters for it.
   */
  @NonNull
  public static ItemTextCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTextCardBinding>inflateInternal(inflater, R.layout.item_text_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTextCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTextCardBinding>inflateInternal(inflater, R.layout.item_text_card, null, false, component);
  }

  public static ItemTextCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated like the other overloads that take an Object component; the cast narrows the
   * general result of the three-argument bind.
   */
  @Deprecated
  public static ItemTextCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTextCardBinding)bind(component, view, R.layout.item_text_card);
  }
}
