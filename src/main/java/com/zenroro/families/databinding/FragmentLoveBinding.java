/*
 * Abstract base exposing five views of fragment_love as final fields set once by the constructor:
 * a Banner, a RecyclerView, a LinearLayout and two material TabLayouts. The static inflate and
 * bind methods end in ViewDataBinding.inflateInternal or the static bind with
 * R.layout.fragment_love. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

import com.zenroro.families.R;

/**
 * Data-binding base for fragment_love. The concrete subclass fills the fields from the
 * inflated layout.
 */
public abstract class FragmentLoveBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llTab2;

  /**
   * Two TabLayout fields share one type, so swapping their constructor arguments would still
   * compile but attach the wrong views.
   */
  @NonNull
  public final TabLayout tabLayout1;

  @NonNull
  public final TabLayout tabLayout2;

  /**
   * Arguments follow field order: banner, list, llTab2, tabLayout1, tabLayout2.
   */
  protected FragmentLoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, RecyclerView list, LinearLayout llTab2, TabLayout tabLayout1,
      TabLayout tabLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.list = list;
    this.llTab2 = llTab2;
    this.tabLayout1 = tabLayout1;
    this.tabLayout2 = tabLayout2;
  }

  @NonNull
  public static FragmentLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component supplied, then the four-argument overload runs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<FragmentLoveBinding>inflateInternal(inflater, R.layout.fragment_love, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate with no parent; the caller must attach the root.
    return ViewDataBinding.<FragmentLoveBinding>inflateInternal(inflater, R.layout.fragment_love, null, false, component);
  }

  /**
   * Binds an already inflated fragment_love view.
   */
  public static FragmentLoveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view's layout is fragment_love.
    return (FragmentLoveBinding)bind(component, view, R.layout.fragment_love);
  }
}
