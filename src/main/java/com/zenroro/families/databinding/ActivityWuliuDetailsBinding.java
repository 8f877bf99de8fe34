/*
 * Declares the data-binding references for the activity_wuliu_details layout: plain views plus two
 * nested bindings, list and tools, for included layouts. Each static inflate and bind overload
 * passes this layout's id to ViewDataBinding's inflateInternal or bind and casts the result. The
 * overloads without a component argument use DataBindingUtil.getDefaultComponent(). The
 * constructor links both nested bindings to this one so that they rebind with it.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenroro.families.R;

import feng.diyview.RoundImageView;

/**
 * Abstract: callers obtain instances from the static methods below.
 */
public abstract class ActivityWuliuDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivPic;

  /**
   * A nested binding for the included layout_list layout rather than a view; tools is the same
   * kind of field for lay_toolbar.
   */
  @NonNull
  public final LayoutListBinding list;

  @NonNull
  public final LayToolbarBinding tools;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvNamePhone;

  @NonNull
  public final TextView tvStauts;

  @NonNull
  public final TextView tvWuliuName;

  @NonNull
  public final TextView tvWuliuNo;

  /**
   * ActivityWuliuDetailsBindingImpl passes 2 for _localFieldCount, one observed slot per nested
   * binding.
   */
  protected ActivityWuliuDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivPic, LayoutListBinding list, LayToolbarBinding tools, TextView tvAddress,
      TextView tvCall, TextView tvCopy, TextView tvNamePhone, TextView tvStauts,
      TextView tvWuliuName, TextView tvWuliuNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.list = list;
    // Makes this binding the container of list so that rebind requests from list go through it;
    // tools is registered the same way just below.
    setContainedBinding(this.list);
    this.tools = tools;
    setContainedBinding(this.tools);
    this.tvAddress = tvAddress;
    this.tvCall = tvCall;
    this.tvCopy = tvCopy;
    this.tvNamePhone = tvNamePhone;
    this.tvStauts = tvStauts;
    this.tvWuliuName = tvWuliuName;
    this.tvWuliuNo = tvWuliuNo;
  }

  @NonNull
  public static ActivityWuliuDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWuliuDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot to inflateInternal, which inflates, optionally attaches and
    // builds the binding.
    return ViewDataBinding.<ActivityWuliuDetailsBinding>inflateInternal(inflater, R.layout.activity_wuliu_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWuliuDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWuliuDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityWuliuDetailsBinding>inflateInternal(inflater, R.layout.activity_wuliu_details, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, using the default component.
   */
  public static ActivityWuliuDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWuliuDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind builds the binding for this layout id; the result is cast to this type.
    return (ActivityWuliuDetailsBinding)bind(component, view, R.layout.activity_wuliu_details);
  }
}
