/*
 * Holds ready references to the views of the activity_commit_order layout, along with static
 * factories that either inflate that layout or attach to a view tree that is already inflated. The
 * abstract class only stores views. ActivityCommitOrderBindingImpl finds them in the view tree and
 * passes them to the protected constructor in a fixed order. The inflate overloads that take no
 * component pass DataBindingUtil's default component to the deprecated overloads. Each inflate
 * path ends in ViewDataBinding.inflateInternal with the same layout id, and each bind path ends in
 * ViewDataBinding.bind with it.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenroro.families.R;

/**
 * Each view field is final and set once in the constructor, so callers read views directly instead
 * of calling findViewById. The fields never change for the life of the binding.
 */
public abstract class ActivityCommitOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPay1;

  @NonNull
  public final ImageView ivPay2;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llPay;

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
  public final LinearLayout llUnitPrice;

  @NonNull
  public final LinearLayout llYouhui;

  @NonNull
  public final LinearLayout llhave;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvGoodsName;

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
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvUnitPrice;

  /**
   * The parameter order must match the order in which the subclass casts entries out of its
   * bindings array. Many parameters share a type, such as the fourteen TextViews, so swapping two
   * of them still compiles but wires the wrong view to a field. _localFieldCount goes to the base
   * class, which uses it to size the tracking of observed fields.
   */
  protected ActivityCommitOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivPay1, ImageView ivPay2, ImageView ivPicture, RecyclerView list,
      LinearLayout llPay, LinearLayout llPay1, LinearLayout llPay2, LinearLayout llRoll,
      LinearLayout llSelect, LinearLayout llTotalPrice, LinearLayout llUnitPrice,
      LinearLayout llYouhui, LinearLayout llhave, Toolbar toolbar, TextView tvAddress,
      TextView tvCount, TextView tvDiscount, TextView tvGoodsName, TextView tvNameNumber,
      TextView tvNoAddress, TextView tvPay, TextView tvPayPrice, TextView tvPriceBottom,
      TextView tvRoll, TextView tvRollPice, TextView tvRollPice1, TextView tvSpecification,
      TextView tvTitle, TextView tvTotalPrice, TextView tvUnitPrice) {
    // The base constructor must run first because it records the root view and the component
    // before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivPay1 = ivPay1;
    this.ivPay2 = ivPay2;
    this.ivPicture = ivPicture;
    this.list = list;
    this.llPay = llPay;
    this.llPay1 = llPay1;
    this.llPay2 = llPay2;
    this.llRoll = llRoll;
    this.llSelect = llSelect;
    this.llTotalPrice = llTotalPrice;
    this.llUnitPrice = llUnitPrice;
    this.llYouhui = llYouhui;
    this.llhave = llhave;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvCount = tvCount;
    this.tvDiscount = tvDiscount;
    this.tvGoodsName = tvGoodsName;
    this.tvNameNumber = tvNameNumber;
    this.tvNoAddress = tvNoAddress;
    this.tvPay = tvPay;
    this.tvPayPrice = tvPayPrice;
    this.tvPriceBottom = tvPriceBottom;
    this.tvRoll = tvRoll;
    this.tvRollPice = tvRollPice;
    this.tvRollPice1 = tvRollPice1;
    this.tvSpecification = tvSpecification;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
    this.tvUnitPrice = tvUnitPrice;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static ActivityCommitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller supply an explicit binding component instead of the default one. Every other
   * inflate overload ends up calling this one or its parentless twin.
   */
  @NonNull
  @Deprecated
  public static ActivityCommitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding class inflateInternal builds and returns.
    return ViewDataBinding.<ActivityCommitOrderBinding>inflateInternal(inflater, R.layout.activity_commit_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container until the
   * caller adds it somewhere.
   */
  @NonNull
  public static ActivityCommitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the caller must add the returned root to a container
    // themselves.
    return ViewDataBinding.<ActivityCommitOrderBinding>inflateInternal(inflater, R.layout.activity_commit_order, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_commit_order layout.
   */
  public static ActivityCommitOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommitOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited three-argument bind returns the general ViewDataBinding type, so the result is
    // cast to this class.
    return (ActivityCommitOrderBinding)bind(component, view, R.layout.activity_commit_order);
  }
}
