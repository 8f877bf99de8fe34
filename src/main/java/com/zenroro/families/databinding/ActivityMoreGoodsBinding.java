/*
 * Declares the fields that the data binding library fills for R.layout.activity_more_goods: a back
 * icon, a toolbar, a title and the binding of an included list layout. The class is abstract.
 * Instances are created through ViewDataBinding's inflateInternal and bind helpers, which map the
 * layout to its implementing class. Overloads without a component use DataBindingUtil's default
 * component, and the deprecated overloads take the component explicitly.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenroro.families.R;

public abstract class ActivityMoreGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * The binding of the included list layout rather than a plain view, so its own fields are
   * reached through it.
   */
  @NonNull
  public final LayoutListBinding list;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  protected ActivityMoreGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LayoutListBinding list, Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.list = list;
    // Registers the included binding as contained by this one, so its rebind requests go through
    // this binding.
    setContainedBinding(this.list);
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMoreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the process-wide default component that DataBindingUtil holds, which may be null if
    // none was set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @NonNull Object component) {
    // Lets the data binding library inflate the layout, attach it if asked, and build the matching
    // binding.
    return (ActivityMoreGoodsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_more_goods, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityMoreGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the result's root stands alone until the caller places it.
    return (ActivityMoreGoodsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_more_goods, null, false, component);
  }

  @NonNull
  public static ActivityMoreGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoreGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by layout ID. The view must come from
    // R.layout.activity_more_goods for the cast to hold.
    return (ActivityMoreGoodsBinding)bind(component, view, R.layout.activity_more_goods);
  }
}
