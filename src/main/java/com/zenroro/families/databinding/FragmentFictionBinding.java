/*
 * Binding base for the fragment_fiction layout, which exposes no id views, only the root reachable
 * through getRoot. The inflate overloads reach inflateInternal with R.layout.fragment_fiction and
 * use the app's default binding component unless one is passed. bind attaches to an existing view
 * of that layout.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenroro.families.R;

/**
 * Data-binding base for fragment_fiction. The concrete subclass fills the fields from the
 * inflated layout.
 */
public abstract class FragmentFictionBinding extends ViewDataBinding {
  /**
   * Takes no views, only the root and the field count for the base class.
   */
  protected FragmentFictionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot decide whether the fragment's view joins a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFictionBinding>inflateInternal(inflater, R.layout.fragment_fiction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFictionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFictionBinding>inflateInternal(inflater, R.layout.fragment_fiction, null, false, component);
  }

  public static FragmentFictionBinding bind(@NonNull View view) {
    // The default component may be null when none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFictionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFictionBinding)bind(component, view, R.layout.fragment_fiction);
  }
}
