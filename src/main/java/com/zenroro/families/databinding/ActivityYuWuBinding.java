/*
 * Declares the typed binding for the activity_yu_wu layout. It holds a RecyclerView and a
 * TabLayout directly, and exposes two included layouts as their own bindings. Every static inflate
 * or bind overload ends in the base class's inflateInternal or bind with this layout id, so
 * callers get a ready object without naming the concrete subclass. The overloads without a
 * component fill in DataBindingUtil's default component.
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

import com.google.android.material.tabs.TabLayout;
import com.zenroro.families.R;

public abstract class ActivityYuWuBinding extends ViewDataBinding {
  @NonNull
  public final LayoutListBinding list;

  @NonNull
  public final RecyclerView list1;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LayToolbarBinding tools;

  protected ActivityYuWuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutListBinding list, RecyclerView list1, TabLayout tabLayout, LayToolbarBinding tools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    // Registering an included binding as contained routes any rebind that the child requests
    // through this outer binding.
    setContainedBinding(this.list);
    this.list1 = list1;
    this.tabLayout = tabLayout;
    this.tools = tools;
    setContainedBinding(this.tools);
  }

  @NonNull
  public static ActivityYuWuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYuWuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the tree is not added to root, but a non-null root still supplies
    // the layout params.
    return ViewDataBinding.<ActivityYuWuBinding>inflateInternal(inflater, R.layout.activity_yu_wu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYuWuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYuWuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout params derived
    // from a parent.
    return ViewDataBinding.<ActivityYuWuBinding>inflateInternal(inflater, R.layout.activity_yu_wu, null, false, component);
  }

  @NonNull
  public static ActivityYuWuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYuWuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_yu_wu, because the base bind picks the
    // binding class by that layout id.
    return (ActivityYuWuBinding)bind(component, view, R.layout.activity_yu_wu);
  }
}
