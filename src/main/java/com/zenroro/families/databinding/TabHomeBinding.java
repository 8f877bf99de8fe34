/*
 * Abstract data-binding base for R.layout.tab_home that holds its ImageView and TextView. Each
 * static factory forwards to ViewDataBinding.inflateInternal or bind with that layout id. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 * TabHomeBindingImpl in this package is the subclass that fills the two fields.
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

public abstract class TabHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tabContentImage;

  @NonNull
  public final TextView tabContentText;

  /**
   * _localFieldCount sizes the library's table of observed fields; TabHomeBindingImpl passes 0.
   */
  protected TabHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tabContentImage, TextView tabContentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabContentImage = tabContentImage;
    this.tabContentText = tabContentText;
  }

  @NonNull
  public static TabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabHomeBinding>inflateInternal(inflater, R.layout.tab_home, root, attachToRoot, component);
  }

  @NonNull
  public static TabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument inflate with a null parent and no attaching.
    return ViewDataBinding.<TabHomeBinding>inflateInternal(inflater, R.layout.tab_home, null, false, component);
  }

  @NonNull
  public static TabHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static bind with the tab_home layout id; the result is cast to
    // this type.
    return (TabHomeBinding)bind(component, view, R.layout.tab_home);
  }
}
