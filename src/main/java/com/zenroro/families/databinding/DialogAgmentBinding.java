/*
 * Gives typed access to the views of the dialog_agment layout: two buttons, an image view, a
 * linear layout and two text views. The inflate overloads all reach inflateInternal with
 * R.layout.dialog_agment and take the app's default binding component when none is passed. bind
 * wraps a view already inflated from that layout.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenroro.families.R;

/**
 * Data-binding base for dialog_agment. The concrete subclass fills the fields from the
 * inflated layout.
 */
public abstract class DialogAgmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btCommit;

  @NonNull
  public final Button btRejective;

  @NonNull
  public final ImageView cb;

  @NonNull
  public final LinearLayout llCb;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTermsOfservice;

  /**
   * Only stores the views handed in; _localFieldCount goes to the base class unchanged, and there
   * are no included bindings to link.
   */
  protected DialogAgmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btCommit, Button btRejective, ImageView cb, LinearLayout llCb, TextView tvContent,
      TextView tvTermsOfservice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCommit = btCommit;
    this.btRejective = btRejective;
    this.cb = cb;
    this.llCb = llCb;
    this.tvContent = tvContent;
    this.tvTermsOfservice = tvTermsOfservice;
  }

  @NonNull
  public static DialogAgmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot decide whether the inflated view is added to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAgmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAgmentBinding>inflateInternal(inflater, R.layout.dialog_agment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAgmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAgmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAgmentBinding>inflateInternal(inflater, R.layout.dialog_agment, null, false, component);
  }

  public static DialogAgmentBinding bind(@NonNull View view) {
    // Uses the default component, which may be null if the app never set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAgmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAgmentBinding)bind(component, view, R.layout.dialog_agment);
  }
}
