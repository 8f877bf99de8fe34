/*
 * Declares typed references to the views of the after-sale layout (R.layout.activity_after_sale)
 * and the static entry points that inflate or bind it. A concrete subclass fills each final field
 * through the protected constructor from its mapped view array. The included toolbar binding is
 * registered as a child of this binding. Overloads without a component argument delegate to the
 * deprecated ones, passing DataBindingUtil's default component.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenroro.families.R;

import feng.diyview.RoundImageView;

public abstract class ActivityAfterSaleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final EditText etWhy;

  @NonNull
  public final LinearLayout flGetVisitIcon;

  @NonNull
  public final RoundImageView ivPic;

  @NonNull
  public final LinearLayout llWhy;

  @NonNull
  public final RecyclerView rlvImage;

  /**
   * Binding of the included lay_toolbar layout rather than a plain view; it is registered as a
   * contained binding in the constructor.
   */
  @NonNull
  public final LayToolbarBinding tools;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTui;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWhy;

  /**
   * _localFieldCount is how many observed local fields the base class tracks; the subclass passes
   * 1, for the toolbar include.
   */
  protected ActivityAfterSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnConfirm, EditText etWhy, LinearLayout flGetVisitIcon,
      RoundImageView ivPic, LinearLayout llWhy, RecyclerView rlvImage, LayToolbarBinding tools,
      TextView tvCount, TextView tvDes, TextView tvPrice, TextView tvPriceTui, TextView tvTitle,
      TextView tvType, TextView tvWhy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etWhy = etWhy;
    this.flGetVisitIcon = flGetVisitIcon;
    this.ivPic = ivPic;
    this.llWhy = llWhy;
    this.rlvImage = rlvImage;
    this.tools = tools;
    // Registering the include makes this binding its container, so rebind requests from the
    // toolbar binding are routed through this one.
    setContainedBinding(this.tools);
    this.tvCount = tvCount;
    this.tvDes = tvDes;
    this.tvPrice = tvPrice;
    this.tvPriceTui = tvPriceTui;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvWhy = tvWhy;
  }

  @NonNull
  public static ActivityAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot true the new
    // view is added to root.
    return ViewDataBinding.<ActivityAfterSaleBinding>inflateInternal(inflater, R.layout.activity_after_sale, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view, whose root layout params are not
    // resolved against any parent.
    return ViewDataBinding.<ActivityAfterSaleBinding>inflateInternal(inflater, R.layout.activity_after_sale, null, false, component);
  }

  public static ActivityAfterSaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAfterSaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for R.layout.activity_after_sale on this view; the result
    // is cast to this abstract type.
    return (ActivityAfterSaleBinding)bind(component, view, R.layout.activity_after_sale);
  }
}
