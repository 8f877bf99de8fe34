/*
 * Gives typed access to the views of item_gift_layout: one ImageView, ivPic, and eight TextViews,
 * all held as final fields. The static inflate overloads build the views from
 * R.layout.item_gift_layout, and bind wraps a view already inflated from it. Each overload without
 * a component argument forwards with DataBindingUtil's default component.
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
 * Data-binding base for item_gift_layout. The concrete subclass fills the fields from the
 * inflated layout.
 */
public abstract class ItemGiftLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView people;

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
   * Stores the nine views once ViewDataBinding is initialised. The eight TextView parameters share
   * one type and follow the field order, so a caller must pass them in exactly this order;
   * otherwise fields end up holding the wrong views with no error.
   */
  protected ItemGiftLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic, TextView people, TextView tvDo1, TextView tvDo2, TextView tvOrderNo,
      TextView tvOrderStauts, TextView tvPrice, TextView tvTitle, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.people = people;
    this.tvDo1 = tvDo1;
    this.tvDo2 = tvDo2;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStauts = tvOrderStauts;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and receives the view only when attachToRoot is true. A null
    // root gives a detached view.
    return ViewDataBinding.<ItemGiftLayoutBinding>inflateInternal(inflater, R.layout.item_gift_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null parent and false, so the caller must add the root to a
    // container.
    return ViewDataBinding.<ItemGiftLayoutBinding>inflateInternal(inflater, R.layout.item_gift_layout, null, false, component);
  }

  public static ItemGiftLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view by the item_gift_layout layout id and casts it to this type.
    return (ItemGiftLayoutBinding)bind(component, view, R.layout.item_gift_layout);
  }
}
