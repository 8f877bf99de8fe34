/*
 * Declares the data-binding type for item_order_layout: public final fields for the order number,
 * status, list, picture, text views and action row, filled by a subclass constructor. The static
 * inflate and bind methods do not construct the object themselves. They pass the layout ID to
 * ViewDataBinding, which obtains the concrete binding registered for that layout and returns it
 * cast to this type. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenroro.families.R;

import feng.diyview.RoundImageView;

public abstract class ItemOrderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivPic;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llDo;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDo1;

  @NonNull
  public final TextView tvDo2;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderStauts;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Subclasses pass the views they have already found, plus the binding component and the number
   * of observed local fields, which go to ViewDataBinding.
   */
  protected ItemOrderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivPic, RecyclerView list, LinearLayout llDo, TextView tvCount,
      TextView tvDo1, TextView tvDo2, TextView tvOrderNo, TextView tvOrderStauts, TextView tvPrice,
      TextView tvTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.list = list;
    this.llDo = llDo;
    this.tvCount = tvCount;
    this.tvDo1 = tvDo1;
    this.tvDo2 = tvDo2;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStauts = tvOrderStauts;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is attached to root. The result is the binding
    // that the data-binding mapper provides for R.layout.item_order_layout.
    return ViewDataBinding.<ItemOrderLayoutBinding>inflateInternal(inflater, R.layout.item_order_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false attach, so the tree is built detached and without parent
    // layout params.
    return ViewDataBinding.<ItemOrderLayoutBinding>inflateInternal(inflater, R.layout.item_order_layout, null, false, component);
  }

  @NonNull
  public static ItemOrderLayoutBinding bind(@NonNull View view) {
    // Uses the default component, so bindings created this way share whatever component
    // DataBindingUtil currently holds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper returns an ItemOrderLayoutBinding subtype for this layout ID; a
    // view from another layout does not yield one.
    return (ItemOrderLayoutBinding)bind(component, view, R.layout.item_order_layout);
  }
}
