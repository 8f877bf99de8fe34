/*
 * Gives typed access to the fragment_one_goods layout, holding its banner, two RecyclerViews,
 * SwipeRefreshLayout, TabLayout and one TextView as final fields. Callers get an instance from the
 * static inflate overloads, which build the view tree from R.layout.fragment_one_goods, or from
 * bind, which wraps a view already inflated from that layout. Each overload without a component
 * argument forwards to the matching one with DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import com.zenroro.families.R;

/**
 * Data-binding base for fragment_one_goods. The concrete subclass fills the fields from the
 * inflated layout.
 */
public abstract class FragmentOneGoodsBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView list1;

  @NonNull
  public final RecyclerView list2;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvMrtjMore;

  /**
   * Passes the component, the root and the count of observed fields to ViewDataBinding, then
   * stores the views in the order given. FragmentOneGoodsBindingImpl supplies them from its mapped
   * bindings array.
   */
  protected FragmentOneGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, RecyclerView list1, RecyclerView list2, SwipeRefreshLayout swipe,
      TabLayout tabLayout, TextView tvMrtjMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.list1 = list1;
    this.list2 = list2;
    this.swipe = swipe;
    this.tabLayout = tabLayout;
    this.tvMrtjMore = tvMrtjMore;
  }

  @NonNull
  public static FragmentOneGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true. A null root yields a view with no
    // parent and no parent layout params.
    return ViewDataBinding.<FragmentOneGoodsBinding>inflateInternal(inflater, R.layout.fragment_one_goods, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOneGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOneGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and the caller must
    // add it to a container.
    return ViewDataBinding.<FragmentOneGoodsBinding>inflateInternal(inflater, R.layout.fragment_one_goods, null, false, component);
  }

  public static FragmentOneGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOneGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by the fragment_one_goods layout id and casts it to this
    // type.
    return (FragmentOneGoodsBinding)bind(component, view, R.layout.fragment_one_goods);
  }
}
