/*
 * Holds the ivBack ImageView and the tvFun and tvTitle TextViews of lay_toolbar, and creates
 * bindings for that layout either by inflating it or by binding an existing view. All overloads go
 * through inflateInternal or bind with R.layout.lay_toolbar, and the ones without a component pass
 * DataBindingUtil.getDefaultComponent().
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

/**
 * Data-binding base for lay_toolbar. The concrete subclass fills the fields from the
 * inflated layout.
 */
public abstract class LayToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvFun;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvFun comes before tvTitle in the parameters, so a subclass must pass the two TextViews in
   * that order; swapping them still compiles, since both are TextView, but puts each view in the
   * other field.
   */
  protected LayToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvFun, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvFun = tvFun;
    this.tvTitle = tvTitle;
  }

  /**
   * When root is non-null it supplies layout parameters and, if attachToRoot is true, also
   * receives the new view; with root null, nothing is attached.
   */
  @NonNull
  public static LayToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayToolbarBinding>inflateInternal(inflater, R.layout.lay_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayToolbarBinding>inflateInternal(inflater, R.layout.lay_toolbar, null, false, component);
  }

  public static LayToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayToolbarBinding)bind(component, view, R.layout.lay_toolbar);
  }
}
