/*
 * Abstract data-binding base for activity_conversion. It holds a commit button, a code input
 * field, a text view and the nested binding of an included toolbar layout. A subclass resolves
 * these from the view tree and calls the protected constructor. That constructor links the toolbar
 * binding to this one as its container. The inflate and bind factories follow the same
 * default-component-to-explicit-component delegation used by the other data-binding classes here.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenroro.families.R;

public abstract class ActivityConversionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final EditText etCode;

  /**
   * Holds a binding object for the included toolbar layout, not a view. Its own views are reached
   * through it.
   */
  @NonNull
  public final LayToolbarBinding tools;

  @NonNull
  public final TextView tvContnet;

  /**
   * The Impl subclass passes 1 for _localFieldCount because it observes tools as local field 0.
   */
  protected ActivityConversionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCommit, EditText etCode, LayToolbarBinding tools, TextView tvContnet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.etCode = etCode;
    this.tools = tools;
    // Registers this binding as the container of tools, so a rebind that tools requests is routed
    // through this binding. This must happen after the field is assigned.
    setContainedBinding(this.tools);
    this.tvContnet = tvContnet;
  }

  @NonNull
  public static ActivityConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The activity_conversion layout id selects the concrete binding that inflateInternal creates.
    return ViewDataBinding.<ActivityConversionBinding>inflateInternal(inflater, R.layout.activity_conversion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConversionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConversionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller adds the returned root to a container.
    return ViewDataBinding.<ActivityConversionBinding>inflateInternal(inflater, R.layout.activity_conversion, null, false, component);
  }

  public static ActivityConversionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConversionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_conversion layout. The general result is
    // cast to this type.
    return (ActivityConversionBinding)bind(component, view, R.layout.activity_conversion);
  }
}
