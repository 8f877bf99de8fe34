/*
 * Exposes two named views of the dialog_dui layout, an image and a text view, as final fields of a
 * data-binding class. Callers create an instance through the static inflate and bind methods. The
 * forms without a component pass DataBindingUtil's default component to the deprecated overloads.
 * Those overloads give the layout id to ViewDataBinding, which constructs the concrete subclass
 * and fills the fields.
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

public abstract class DialogDuiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEmptyIcon;

  @NonNull
  public final TextView tvContent;

  /**
   * Receives views the subclass has already looked up; the local field count goes to
   * ViewDataBinding unchanged.
   */
  protected DialogDuiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgEmptyIcon, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEmptyIcon = imgEmptyIcon;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogDuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library call does both inflation and attachment, and R.layout.dialog_dui selects which
    // binding class it builds.
    return ViewDataBinding.<DialogDuiBinding>inflateInternal(inflater, R.layout.dialog_dui, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and the caller must add
    // it to a container.
    return ViewDataBinding.<DialogDuiBinding>inflateInternal(inflater, R.layout.dialog_dui, null, false, component);
  }

  @NonNull
  public static DialogDuiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDuiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_dui, since bind resolves the
    // binding class by that layout id.
    return (DialogDuiBinding)bind(component, view, R.layout.dialog_dui);
  }
}
