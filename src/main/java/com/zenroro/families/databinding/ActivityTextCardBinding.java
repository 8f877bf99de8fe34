/*
 * Declares the fields of a data-binding class for the activity_text_card layout: plain views, a
 * LayToolbarBinding and five ItemTextCardBinding objects for included layouts. Being abstract and
 * extending ViewDataBinding, it is never built directly. Its static inflate and bind methods hand
 * the layout ID and a binding component to the ViewDataBinding runtime, which creates the instance
 * and calls the protected constructor. Overloads without a component use DataBindingUtil's
 * default.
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

import com.zenroro.families.R;

public abstract class ActivityTextCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLift;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSelect1;

  @NonNull
  public final LinearLayout llSelect2;

  @NonNull
  public final LinearLayout llSelect3;

  @NonNull
  public final LinearLayout llSelect4;

  @NonNull
  public final LinearLayout llTop;

  /**
   * A binding for an included layout, not a view; its views are reached through it.
   */
  @NonNull
  public final LayToolbarBinding tools;

  @NonNull
  public final TextView tvT1;

  @NonNull
  public final TextView tvT2;

  @NonNull
  public final TextView tvT3;

  @NonNull
  public final TextView tvT4;

  /**
   * Despite the tv prefix, tvText1 through tvText5 are bindings of included item layouts, not
   * TextViews.
   */
  @NonNull
  public final ItemTextCardBinding tvText1;

  @NonNull
  public final ItemTextCardBinding tvText2;

  @NonNull
  public final ItemTextCardBinding tvText3;

  @NonNull
  public final ItemTextCardBinding tvText4;

  @NonNull
  public final ItemTextCardBinding tvText5;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  /**
   * _root and _localFieldCount go straight to ViewDataBinding. The rest are stored as given, none
   * checked for null here.
   */
  protected ActivityTextCardBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatButton btnCommit, @NonNull ImageView ivBg,
      @NonNull ImageView ivLift, @NonNull ImageView ivRight, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llName, @NonNull LinearLayout llRoot, @NonNull LinearLayout llSelect1,
      @NonNull LinearLayout llSelect2, @NonNull LinearLayout llSelect3,
      @NonNull LinearLayout llSelect4, @NonNull LinearLayout llTop, @NonNull LayToolbarBinding tools,
      @NonNull TextView tvT1, @NonNull TextView tvT2, @NonNull TextView tvT3, @NonNull TextView tvT4,
      @NonNull ItemTextCardBinding tvText1, @NonNull ItemTextCardBinding tvText2,
      @NonNull ItemTextCardBinding tvText3, @NonNull ItemTextCardBinding tvText4,
      @NonNull ItemTextCardBinding tvText5, @NonNull TextView tvTime, @NonNull TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.ivBg = ivBg;
    this.ivLift = ivLift;
    this.ivRight = ivRight;
    this.llBottom = llBottom;
    this.llName = llName;
    this.llRoot = llRoot;
    this.llSelect1 = llSelect1;
    this.llSelect2 = llSelect2;
    this.llSelect3 = llSelect3;
    this.llSelect4 = llSelect4;
    this.llTop = llTop;
    this.tools = tools;
    // Marks the included binding as contained in this one, so the data-binding runtime treats it
    // as part of this binding rather than a separate root. Each of the six included bindings is
    // registered right after its field is set.
    setContainedBinding(this.tools);
    this.tvT1 = tvT1;
    this.tvT2 = tvT2;
    this.tvT3 = tvT3;
    this.tvT4 = tvT4;
    this.tvText1 = tvText1;
    setContainedBinding(this.tvText1);
    this.tvText2 = tvText2;
    setContainedBinding(this.tvText2);
    this.tvText3 = tvText3;
    setContainedBinding(this.tvText3);
    this.tvText4 = tvText4;
    setContainedBinding(this.tvText4);
    this.tvText5 = tvText5;
    setContainedBinding(this.tvText5);
    this.tvTime = tvTime;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityTextCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component installed through DataBindingUtil, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_text_card into root, attaching it when attachToRoot is
    // true, and returns the binding the runtime maps to that layout.
    return ViewDataBinding.<ActivityTextCardBinding>inflateInternal(inflater, R.layout.activity_text_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTextCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so the root is detached and has no container layout params.
    return ViewDataBinding.<ActivityTextCardBinding>inflateInternal(inflater, R.layout.activity_text_card, null, false, component);
  }

  public static ActivityTextCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTextCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID lets the runtime pick the binding for this view; the result comes back as
    // ViewDataBinding and is cast down.
    return (ActivityTextCardBinding)bind(component, view, R.layout.activity_text_card);
  }
}
