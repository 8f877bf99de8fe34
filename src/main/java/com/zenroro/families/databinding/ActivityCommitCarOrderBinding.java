/*
 * Gives typed access to the views of activity_commit_car_order through public final fields, one
 * per view with an id. The static inflate methods build a binding by inflating the layout, and the
 * bind methods build one from a view that already holds it. The concrete subclass passes each
 * view, found by id, to the protected constructor. The overloads taking a component are
 * deprecated, and the others pass the default component.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenroro.families.R;

/**
 * Data-binding base for activity_commit_car_order. The concrete subclass fills the fields from the
 * inflated layout.
 */
public abstract class ActivityCommitCarOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPay1;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llPay1;

  @NonNull
  public final LinearLayout llPay2;

  @NonNull
  public final LinearLayout llRoll;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llTotalPrice;

  @NonNull
  public final LinearLayout llYouhui;

  @NonNull
  public final LinearLayout llhave;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvNameNumber;

  @NonNull
  public final TextView tvNoAddress;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPriceBottom;

  @NonNull
  public final TextView tvRoll;

  @NonNull
  public final TextView tvRollPice;

  @NonNull
  public final TextView tvRollPice1;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Most parameters share a type, so two TextViews swapped in the argument list would compile but
   * wire the wrong views; the order must match the fields. _localFieldCount is the number of
   * observed objects, and the subclass passes 0.
   */
  protected ActivityCommitCarOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivPay1, RecyclerView list,
      LinearLayout llPay1, LinearLayout llPay2, LinearLayout llRoll, LinearLayout llSelect,
      LinearLayout llTotalPrice, LinearLayout llYouhui, LinearLayout llhave, TextView tvAddress,
      TextView tvNameNumber, TextView tvNoAddress, TextView tvPay, TextView tvPayPrice,
      TextView tvPriceBottom, TextView tvRoll, TextView tvRollPice, TextView tvRollPice1,
      TextView tvTotalPrice) {
    // The parent keeps the component and root view and sizes its tracking of observed fields from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivPay1 = ivPay1;
    this.list = list;
    this.llPay1 = llPay1;
    this.llPay2 = llPay2;
    this.llRoll = llRoll;
    this.llSelect = llSelect;
    this.llTotalPrice = llTotalPrice;
    this.llYouhui = llYouhui;
    this.llhave = llhave;
    this.tvAddress = tvAddress;
    this.tvNameNumber = tvNameNumber;
    this.tvNoAddress = tvNoAddress;
    this.tvPay = tvPay;
    this.tvPayPrice = tvPayPrice;
    this.tvPriceBottom = tvPriceBottom;
    this.tvRoll = tvRoll;
    this.tvRollPice = tvRollPice;
    this.tvRollPice1 = tvRollPice1;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static ActivityCommitCarOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommitCarOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id through DataBindingUtil, which returns the binding
    // class registered for it, so the result is the concrete subclass cast to this type.
    return ViewDataBinding.<ActivityCommitCarOrderBinding>inflateInternal(inflater, R.layout.activity_commit_car_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommitCarOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // The same path with no parent and no attaching, taking the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommitCarOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against a container.
    return ViewDataBinding.<ActivityCommitCarOrderBinding>inflateInternal(inflater, R.layout.activity_commit_car_order, null, false, component);
  }

  public static ActivityCommitCarOrderBinding bind(@NonNull View view) {
    // The view must be the root inflated from activity_commit_car_order; otherwise no binding for
    // this layout matches it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommitCarOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only because this layout id maps to a subclass of this type.
    return (ActivityCommitCarOrderBinding)bind(component, view, R.layout.activity_commit_car_order);
  }
}
