/*
 * Abstract data-binding base for R.layout.dialog_tip_pay, exposing a CheckBox and four TextViews
 * as final fields. The static inflate and bind overloads hand the layout id and a binding
 * component to ViewDataBinding and cast what it builds to this type. Overloads without a component
 * fall back on DataBindingUtil's default component. The fields are assigned once, from views a
 * subclass has already located.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenroro.families.R;

public abstract class DialogTipPayBinding extends ViewDataBinding {
  /**
   * A CheckBox despite the tv prefix, so it carries checked state as well as text.
   */
  @NonNull
  public final CheckBox tvCk;

  @NonNull
  public final TextView tvDo1;

  @NonNull
  public final TextView tvDo2;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvText;

  /**
   * The views arrive already resolved; the constructor stores them after passing component, root
   * and field count to ViewDataBinding.
   */
  protected DialogTipPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox tvCk, TextView tvDo1, TextView tvDo2, TextView tvPrice, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCk = tvCk;
    this.tvDo1 = tvDo1;
    this.tvDo2 = tvDo2;
    this.tvPrice = tvPrice;
    this.tvText = tvText;
  }

  @NonNull
  public static DialogTipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding both happen inside inflateInternal; the parent and attach flag pass
    // through unchanged.
    return ViewDataBinding.<DialogTipPayBinding>inflateInternal(inflater, R.layout.dialog_tip_pay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTipPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent.
    return ViewDataBinding.<DialogTipPayBinding>inflateInternal(inflater, R.layout.dialog_tip_pay, null, false, component);
  }

  public static DialogTipPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTipPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library builds a DialogTipPayBinding for this layout id.
    return (DialogTipPayBinding)bind(component, view, R.layout.dialog_tip_pay);
  }
}
