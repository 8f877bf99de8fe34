/*
 * Abstract base exposing the Banner, RecyclerView and SwipeRefreshLayout of fragment_kepu as final
 * fields set once by the constructor. The static inflate and bind methods end in
 * ViewDataBinding.inflateInternal or the static bind with R.layout.fragment_kepu. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and call their deprecated
 * twins.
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
 * Data-binding base for fragment_kepu. The concrete subclass fills the fields from the
 * inflated layout.
 */
public abstract class FragmentKepuBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Views must be passed in field order: banner, list, swipe.
   */
  protected FragmentKepuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, RecyclerView list, SwipeRefreshLayout swipe) {
    // Base constructor runs before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.list = list;
    this.swipe = swipe;
  }

  @NonNull
  public static FragmentKepuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component stands in for the missing argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKepuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters.
    return ViewDataBinding.<FragmentKepuBinding>inflateInternal(inflater, R.layout.fragment_kepu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKepuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKepuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, detached; the caller must attach the returned root.
    return ViewDataBinding.<FragmentKepuBinding>inflateInternal(inflater, R.layout.fragment_kepu, null, false, component);
  }

  /**
   * Wraps an existing fragment_kepu view rather than inflating one.
   */
  public static FragmentKepuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKepuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view's layout is fragment_kepu.
    return (FragmentKepuBinding)bind(component, view, R.layout.fragment_kepu);
  }
}
