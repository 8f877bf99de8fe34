/*
 * Declares the typed fields and factory methods for the activity_seach layout: an EditText, an
 * included list and an included toolbar. Both inflate and bind go through ViewDataBinding with
 * R.layout.activity_seach, and a subclass supplies the views and child bindings to the
 * constructor.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenroro.families.R;

/**
 * Data-binding base for activity_seach. The concrete subclass fills the fields from the
 * inflated layout.
 */
public abstract class ActivitySeachBinding extends ViewDataBinding {
  /**
   * A plain view, not a binding, so it is never linked with setContainedBinding.
   */
  @NonNull
  public final EditText editSearch;

  @NonNull
  public final LayoutListBinding list;

  @NonNull
  public final LayToolbarBinding tools;

  /**
   * Only the two included bindings are linked as contained bindings; editSearch is stored as
   * given.
   */
  protected ActivitySeachBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSearch, LayoutListBinding list, LayToolbarBinding tools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.list = list;
    setContainedBinding(this.list);
    this.tools = tools;
    setContainedBinding(this.tools);
  }

  @NonNull
  public static ActivitySeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySeachBinding>inflateInternal(inflater, R.layout.activity_seach, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySeachBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySeachBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<ActivitySeachBinding>inflateInternal(inflater, R.layout.activity_seach, null, false, component);
  }

  public static ActivitySeachBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySeachBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_seach layout; the result is cast to this type.
    return (ActivitySeachBinding)bind(component, view, R.layout.activity_seach);
  }
}
