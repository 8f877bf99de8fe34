/*
 * Gives typed access to the dialog_why layout's AppCompatButton and RecyclerView. The inflate
 * overloads reach inflateInternal with R.layout.dialog_why and use the app's default binding
 * component unless one is passed. bind wraps a view already inflated from that layout.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenroro.families.R;

/**
 * Data-binding base for dialog_why. The concrete subclass fills the fields from the
 * inflated layout.
 */
public abstract class DialogWhyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSure;

  /**
   * No adapter or layout manager is set here; the RecyclerView shows nothing until the caller
   * provides both.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * _localFieldCount goes to the base class unchanged.
   */
  protected DialogWhyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSure, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.list = list;
  }

  @NonNull
  public static DialogWhyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot decide whether the inflated view joins a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWhyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWhyBinding>inflateInternal(inflater, R.layout.dialog_why, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWhyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWhyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWhyBinding>inflateInternal(inflater, R.layout.dialog_why, null, false, component);
  }

  public static DialogWhyBinding bind(@NonNull View view) {
    // The default component may be null when the app never set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWhyBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWhyBinding)bind(component, view, R.layout.dialog_why);
  }
}
