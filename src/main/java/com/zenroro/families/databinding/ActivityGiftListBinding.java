/*
 * Abstract data binding base for the gift list layout, exposing a TabLayout, a ViewPager2 and the
 * included toolbar's binding as public fields. Every inflate and bind overload goes through the
 * ViewDataBinding runtime with R.layout.activity_gift_list. The runtime builds the concrete
 * subclass, which fills these fields through the protected constructor. Overloads that take no
 * component use DataBindingUtil's default component.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenroro.families.R;

public abstract class ActivityGiftListBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LayToolbarBinding tools;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding; subclasses supply how many local
   * fields they observe.
   */
  protected ActivityGiftListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, LayToolbarBinding tools, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.tools = tools;
    // Registers the toolbar binding as contained in this one, right after the field is set.
    setContainedBinding(this.tools);
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the runtime which binding to create for the inflated tree.
    return ViewDataBinding.<ActivityGiftListBinding>inflateInternal(inflater, R.layout.activity_gift_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a standalone tree: the parent is null and nothing is attached.
    return ViewDataBinding.<ActivityGiftListBinding>inflateInternal(inflater, R.layout.activity_gift_list, null, false, component);
  }

  public static ActivityGiftListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from this layout; the cast assumes the runtime returned
    // this layout's binding.
    return (ActivityGiftListBinding)bind(component, view, R.layout.activity_gift_list);
  }
}
