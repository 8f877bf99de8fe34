/*
 * Declares the typed fields and factory methods for the activity_text_card_details layout: a
 * button, a background image, an included toolbar and five text views. Both inflate and bind go
 * through ViewDataBinding with R.layout.activity_text_card_details, and a subclass passes the
 * views and the toolbar binding to the constructor.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenroro.families.R;

/**
 * Data-binding base for activity_text_card_details. The concrete subclass fills the fields from the
 * inflated layout.
 */
public abstract class ActivityTextCardDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final ImageView ivBg;

  /**
   * The only child binding here; every other field is a plain view.
   */
  @NonNull
  public final LayToolbarBinding tools;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvT1;

  @NonNull
  public final TextView tvWhy;

  /**
   * Only tools is linked with setContainedBinding. The other seven views are assigned as given,
   * with no link to this binding.
   */
  protected ActivityTextCardDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCommit, ImageView ivBg, LayToolbarBinding tools,
      TextView tvContent, TextView tvData, TextView tvName, TextView tvT1, TextView tvWhy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.ivBg = ivBg;
    this.tools = tools;
    setContainedBinding(this.tools);
    this.tvContent = tvContent;
    this.tvData = tvData;
    this.tvName = tvName;
    this.tvT1 = tvT1;
    this.tvWhy = tvWhy;
  }

  @NonNull
  public static ActivityTextCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTextCardDetailsBinding>inflateInternal(inflater, R.layout.activity_text_card_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTextCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<ActivityTextCardDetailsBinding>inflateInternal(inflater, R.layout.activity_text_card_details, null, false, component);
  }

  public static ActivityTextCardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTextCardDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_text_card_details layout; the result is cast to
    // this type.
    return (ActivityTextCardDetailsBinding)bind(component, view, R.layout.activity_text_card_details);
  }
}
