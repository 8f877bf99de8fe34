/*
 * Gives typed access to the views of activity_order_details, including its included toolbar, which
 * is held as its own LayToolbarBinding. The static inflate methods build a binding by inflating
 * the layout, and the bind methods build one from a view that already holds it; the concrete
 * subclass fills the final fields through the constructor. The toolbar is registered as a
 * contained binding, so its rebinds run through this binding rather than on their own.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenroro.families.R;

/**
 * Data-binding base for activity_order_details. The concrete subclass fills the fields from the
 * inflated layout.
 */
public abstract class ActivityOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView list1;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LayToolbarBinding tools;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCreatTime;

  @NonNull
  public final TextView tvDo;

  @NonNull
  public final TextView tvNameNumber;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderStauts;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvRollPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Most parameters are TextViews, so swapped arguments would compile but wire the wrong views;
   * the order must match the fields. _localFieldCount counts observed objects, and the toolbar is
   * one of them in the subclass.
   */
  protected ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCommit, RecyclerView list, RecyclerView list1, LinearLayout llBuy,
      LayToolbarBinding tools, TextView tvAddress, TextView tvContent, TextView tvCreatTime,
      TextView tvDo, TextView tvNameNumber, TextView tvOrderNo, TextView tvOrderPrice,
      TextView tvOrderStauts, TextView tvPay, TextView tvPayPrice, TextView tvPayTime,
      TextView tvRollPrice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.list = list;
    this.list1 = list1;
    this.llBuy = llBuy;
    this.tools = tools;
    // Makes the toolbar a child binding: its rebind requests are forwarded to this binding, and
    // this binding runs them.
    setContainedBinding(this.tools);
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvCreatTime = tvCreatTime;
    this.tvDo = tvDo;
    this.tvNameNumber = tvNameNumber;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderStauts = tvOrderStauts;
    this.tvPay = tvPay;
    this.tvPayPrice = tvPayPrice;
    this.tvPayTime = tvPayTime;
    this.tvRollPrice = tvRollPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil looks up the binding class registered for activity_order_details and returns
    // it cast to this type.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, taking the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against a container.
    return ViewDataBinding.<ActivityOrderDetailsBinding>inflateInternal(inflater, R.layout.activity_order_details, null, false, component);
  }

  public static ActivityOrderDetailsBinding bind(@NonNull View view) {
    // The view must be the root inflated from activity_order_details; otherwise no binding for
    // this layout matches it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id maps to a subclass of this type.
    return (ActivityOrderDetailsBinding)bind(component, view, R.layout.activity_order_details);
  }
}
