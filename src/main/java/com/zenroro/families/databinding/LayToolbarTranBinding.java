/*
 * Exposes the ivBack ImageView and tvTitle TextView of lay_toolbar_tran, and creates bindings for
 * that layout either by inflating it or by binding a view already inflated from it. The overloads
 * all end in inflateInternal or bind with R.layout.lay_toolbar_tran, and those without a component
 * argument pass DataBindingUtil.getDefaultComponent().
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
 * Data-binding base for lay_toolbar_tran. The concrete subclass fills the fields from the
 * inflated layout.
 */
public abstract class LayToolbarTranBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass the ImageView and then the TextView; both fields are final and set once.
   */
  protected LayToolbarTranBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  /**
   * Attaches the new view to root only when root is non-null and attachToRoot is true; otherwise
   * the caller places it.
   */
  @NonNull
  public static LayToolbarTranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayToolbarTranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayToolbarTranBinding>inflateInternal(inflater, R.layout.lay_toolbar_tran, root, attachToRoot, component);
  }

  @NonNull
  public static LayToolbarTranBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayToolbarTranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayToolbarTranBinding>inflateInternal(inflater, R.layout.lay_toolbar_tran, null, false, component);
  }

  /**
   * Reuses an existing view inflated from lay_toolbar_tran rather than inflating a second copy.
   */
  public static LayToolbarTranBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayToolbarTranBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayToolbarTranBinding)bind(component, view, R.layout.lay_toolbar_tran);
  }
}
