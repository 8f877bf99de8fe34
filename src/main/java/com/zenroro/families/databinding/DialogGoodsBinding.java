/*
 * Holds nine views of the dialog_goods layout as final fields of a data-binding class: a confirm
 * button, two images, a RecyclerView, a linear layout and four text views. Callers create an
 * instance through inflate or bind. The forms without a component pass DataBindingUtil's default
 * component to the deprecated overloads. Those overloads give the layout id to ViewDataBinding, so
 * the matching subclass builds the object and supplies the views through the protected
 * constructor.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenroro.families.R;

public abstract class DialogGoodsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSure;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPictureSpecification;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llChooseSpecification;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvPriceSpecification;

  /**
   * Parameter order must match the order in which the subclass passes its mapped views. Swapping
   * two TextView arguments would still compile but would attach the fields to the wrong views.
   */
  protected DialogGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnSure, ImageView ivClose, ImageView ivPictureSpecification,
      RecyclerView list, LinearLayout llChooseSpecification, TextView tvAdd, TextView tvCount,
      TextView tvMinus, TextView tvPriceSpecification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.ivClose = ivClose;
    this.ivPictureSpecification = ivPictureSpecification;
    this.list = list;
    this.llChooseSpecification = llChooseSpecification;
    this.tvAdd = tvAdd;
    this.tvCount = tvCount;
    this.tvMinus = tvMinus;
    this.tvPriceSpecification = tvPriceSpecification;
  }

  @NonNull
  public static DialogGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.dialog_goods decides which binding class the library creates; the parent and attach
    // flag are passed on unchanged.
    return ViewDataBinding.<DialogGoodsBinding>inflateInternal(inflater, R.layout.dialog_goods, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller must add the root to a container
    // itself.
    return ViewDataBinding.<DialogGoodsBinding>inflateInternal(inflater, R.layout.dialog_goods, null, false, component);
  }

  @NonNull
  public static DialogGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for views inflated from dialog_goods.
    return (DialogGoodsBinding)bind(component, view, R.layout.dialog_goods);
  }
}
