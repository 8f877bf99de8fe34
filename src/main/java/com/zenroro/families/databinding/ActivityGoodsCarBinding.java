/*
 * Abstract data binding base for the goods car layout. It exposes a buy button, a select-all
 * image, a price text and two included bindings: the toolbar and a list layout. All inflate and
 * bind overloads pass R.layout.activity_goods_car to the ViewDataBinding runtime, which creates
 * the concrete subclass and fills these fields through the protected constructor. The
 * component-free overloads fall back to DataBindingUtil's default component.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenroro.families.R;

public abstract class ActivityGoodsCarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBuy;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final LayoutListBinding list;

  @NonNull
  public final LayToolbarBinding tools;

  @NonNull
  public final TextView tvPrice;

  /**
   * Parameters arrive in alphabetical field order, which is the order the subclass passes them in.
   */
  protected ActivityGoodsCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBuy, ImageView ivSelectAll, LayoutListBinding list, LayToolbarBinding tools,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.ivSelectAll = ivSelectAll;
    this.list = list;
    // Each included binding is registered as contained right after its field is assigned; list
    // first, then tools.
    setContainedBinding(this.list);
    this.tools = tools;
    setContainedBinding(this.tools);
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ActivityGoodsCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which generated binding the runtime builds for the inflated tree.
    return ViewDataBinding.<ActivityGoodsCarBinding>inflateInternal(inflater, R.layout.activity_goods_car, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates standalone: the parent is null and attach is false.
    return ViewDataBinding.<ActivityGoodsCarBinding>inflateInternal(inflater, R.layout.activity_goods_car, null, false, component);
  }

  public static ActivityGoodsCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsCarBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree inflated from this layout; the cast relies on the runtime returning
    // this layout's binding.
    return (ActivityGoodsCarBinding)bind(component, view, R.layout.activity_goods_car);
  }
}
