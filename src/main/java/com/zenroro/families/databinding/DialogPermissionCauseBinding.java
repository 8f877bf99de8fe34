/*
 * Exposes the confirm and reject buttons of the dialog_permission_cause layout as final fields of
 * a data-binding class. Creation goes through the static inflate and bind methods. The forms
 * without a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads give the layout id to ViewDataBinding, so the concrete subclass is built and receives
 * the views.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenroro.families.R;

public abstract class DialogPermissionCauseBinding extends ViewDataBinding {
  @NonNull
  public final Button btCommit;

  @NonNull
  public final Button btRejective;

  /**
   * The subclass passes btCommit before btRejective. Both have the same type, so a swapped order
   * would compile and attach each field to the other button.
   */
  protected DialogPermissionCauseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btCommit, Button btRejective) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCommit = btCommit;
    this.btRejective = btRejective;
  }

  @NonNull
  public static DialogPermissionCauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionCauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionCauseBinding>inflateInternal(inflater, R.layout.dialog_permission_cause, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPermissionCauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionCauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root itself.
    return ViewDataBinding.<DialogPermissionCauseBinding>inflateInternal(inflater, R.layout.dialog_permission_cause, null, false, component);
  }

  @NonNull
  public static DialogPermissionCauseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionCauseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from dialog_permission_cause.
    return (DialogPermissionCauseBinding)bind(component, view, R.layout.dialog_permission_cause);
  }
}
