/*
 * Declares the typed fields for the goods details layout, including a nested binding for the
 * included toolbar, along with static factories that inflate or bind that layout through the data
 * binding library. The factories never construct this abstract class themselves. Instead,
 * inflateInternal and bind look the binding up by the layout id R.layout.activity_goods_details,
 * and that yields the generated subclass, which fills these fields from the mapped views. The
 * overloads without a component parameter pass DataBindingUtil's default component.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenroro.families.R;
import com.youth.banner.Banner;

/**
 * Abstract because the view lookup and rebinding logic live in the generated subclass; this class
 * only holds the references callers use.
 */
public abstract class ActivityGoodsDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatButton btnAddCar;

  @NonNull
  public final AppCompatButton btnBuy;

  @NonNull
  public final FrameLayout fmCar;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivGoodsPicture;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final RelativeLayout rlChoosen;

  /**
   * Binding of the included toolbar layout rather than a plain view, so the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final LayToolbarBinding tools;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvChoosen;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSecondTitle;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * subclass passes 1, for tools.
   */
  protected ActivityGoodsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, AppCompatButton btnAddCar, AppCompatButton btnBuy, FrameLayout fmCar,
      ImageView iv1, ImageView ivGoodsPicture, LinearLayout llDesc, RelativeLayout rlChoosen,
      LayToolbarBinding tools, TextView tv1, TextView tvCar, TextView tvChoosen, TextView tvCount,
      TextView tvGoodsName, TextView tvKefu, TextView tvPrice, TextView tvSecondTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.btnAddCar = btnAddCar;
    this.btnBuy = btnBuy;
    this.fmCar = fmCar;
    this.iv1 = iv1;
    this.ivGoodsPicture = ivGoodsPicture;
    this.llDesc = llDesc;
    this.rlChoosen = rlChoosen;
    this.tools = tools;
    // Marks tools as contained in this binding, so the toolbar binding's pending rebinds are run
    // through this parent instead of being scheduled on their own.
    setContainedBinding(this.tools);
    this.tv1 = tv1;
    this.tvCar = tvCar;
    this.tvChoosen = tvChoosen;
    this.tvCount = tvCount;
    this.tvGoodsName = tvGoodsName;
    this.tvKefu = tvKefu;
    this.tvPrice = tvPrice;
    this.tvSecondTitle = tvSecondTitle;
  }

  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout and hands it to the library, which maps the layout id to its binding
   * class; attachToRoot decides whether the new view is added to root.
   */
  @NonNull
  @Deprecated
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsDetailsBinding>inflateInternal(inflater, R.layout.activity_goods_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same path as the overload above, but with no parent and no attachment.
   */
  @NonNull
  @Deprecated
  public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodsDetailsBinding>inflateInternal(inflater, R.layout.activity_goods_details, null, false, component);
  }

  public static ActivityGoodsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding built for
    // R.layout.activity_goods_details.
    return (ActivityGoodsDetailsBinding)bind(component, view, R.layout.activity_goods_details);
  }
}
