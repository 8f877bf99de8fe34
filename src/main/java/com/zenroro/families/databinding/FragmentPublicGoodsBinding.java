/*
 * Gives typed access to the fragment_public_goods layout, exposing its banner, RecyclerView and
 * SwipeRefreshLayout as final fields. The inflate overloads create the view tree from
 * R.layout.fragment_public_goods, and bind wraps an existing one. Every overload without a
 * component argument passes DataBindingUtil's default component to its counterpart.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.youth.banner.Banner;

import com.zenroro.families.R;

/**
 * Data-binding base for fragment_public_goods. The concrete subclass fills the fields from the
 * inflated layout.
 */
public abstract class FragmentPublicGoodsBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Stores the three views once ViewDataBinding is set up. FragmentPublicGoodsBindingImpl passes
   * them in from slots 2, 3 and 1 of its bindings array.
   */
  protected FragmentPublicGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, RecyclerView list, SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.list = list;
    this.swipe = swipe;
  }

  @NonNull
  public static FragmentPublicGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublicGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentPublicGoodsBinding>inflateInternal(inflater, R.layout.fragment_public_goods, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPublicGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublicGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPublicGoodsBinding>inflateInternal(inflater, R.layout.fragment_public_goods, null, false, component);
  }

  public static FragmentPublicGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublicGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view using the fragment_public_goods layout id and casts
    // the result to this type.
    return (FragmentPublicGoodsBinding)bind(component, view, R.layout.fragment_public_goods);
  }
}
