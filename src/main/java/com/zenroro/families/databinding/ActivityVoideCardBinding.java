/*
 * Declares the data-binding view references for the activity_voide_card layout, three of which are
 * nested bindings for included layouts. Each static inflate and bind overload passes this layout's
 * id to ViewDataBinding's inflateInternal or bind and casts the result to this type. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(). The constructor links
 * each nested binding to this one so that they take part in its binding passes.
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

/**
 * Abstract: callers get instances through the static methods below, not by constructing it
 * themselves.
 */
public abstract class ActivityVoideCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLift;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSelect1;

  @NonNull
  public final LinearLayout llSelect4;

  /**
   * A nested binding for an included layout, not a plain view; tvText1 and tvText2 below are
   * nested bindings of the same kind.
   */
  @NonNull
  public final LayToolbarBinding tools;

  @NonNull
  public final TextView tvT1;

  @NonNull
  public final TextView tvT4;

  @NonNull
  public final ItemTextCardBinding tvText1;

  @NonNull
  public final ItemTextCardBinding tvText2;

  @NonNull
  public final TextView tvTime;

  /**
   * _localFieldCount is how many observed slots the base class tracks for this binding;
   * ActivityVoideCardBindingImpl passes 3, matching the three cases in its onFieldChange.
   */
  protected ActivityVoideCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCommit, ImageView ivBg, ImageView ivLift, ImageView ivRight,
      LinearLayout llRoot, LinearLayout llSelect1, LinearLayout llSelect4, LayToolbarBinding tools,
      TextView tvT1, TextView tvT4, ItemTextCardBinding tvText1, ItemTextCardBinding tvText2,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.ivBg = ivBg;
    this.ivLift = ivLift;
    this.ivRight = ivRight;
    this.llRoot = llRoot;
    this.llSelect1 = llSelect1;
    this.llSelect4 = llSelect4;
    this.tools = tools;
    // Registers tools as a contained binding of this one so that its rebind requests go through
    // this binding; tvText1 and tvText2 are registered the same way below.
    setContainedBinding(this.tools);
    this.tvT1 = tvT1;
    this.tvT4 = tvT4;
    this.tvText1 = tvText1;
    setContainedBinding(this.tvText1);
    this.tvText2 = tvText2;
    setContainedBinding(this.tvText2);
    this.tvTime = tvTime;
  }

  /**
   * Same as the four-argument form, using the default binding component.
   */
  @NonNull
  public static ActivityVoideCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoideCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot values go straight to inflateInternal, which handles both
    // attaching and building the binding.
    return ViewDataBinding.<ActivityVoideCardBinding>inflateInternal(inflater, R.layout.activity_voide_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoideCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoideCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityVoideCardBinding>inflateInternal(inflater, R.layout.activity_voide_card, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, using the default component.
   */
  public static ActivityVoideCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoideCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to the base-class bind so that it builds the binding for this layout,
    // then casts the result to this type.
    return (ActivityVoideCardBinding)bind(component, view, R.layout.activity_voide_card);
  }
}
