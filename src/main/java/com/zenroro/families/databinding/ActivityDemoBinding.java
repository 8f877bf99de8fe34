/*
 * Abstract data-binding base for activity_demo. It holds a CameraX PreviewView and the binding of
 * an included toolbar layout. The constructor stores both and registers this binding as the
 * container of the toolbar binding. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call inflateInternal with
 * the activity_demo layout id.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenroro.families.R;

public abstract class ActivityDemoBinding extends ViewDataBinding {
  @NonNull
  public final PreviewView preview;

  /**
   * Holds the binding object of the included toolbar layout rather than a view.
   */
  @NonNull
  public final LayToolbarBinding tools;

  /**
   * tools must be assigned before setContainedBinding, which links it back to this binding so its
   * rebind requests go through this one.
   */
  protected ActivityDemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PreviewView preview, LayToolbarBinding tools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.preview = preview;
    this.tools = tools;
    setContainedBinding(this.tools);
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding class inflateInternal returns.
    return ViewDataBinding.<ActivityDemoBinding>inflateInternal(inflater, R.layout.activity_demo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root comes back detached, with no layout params from any
    // container.
    return ViewDataBinding.<ActivityDemoBinding>inflateInternal(inflater, R.layout.activity_demo, null, false, component);
  }

  public static ActivityDemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDemoBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already inflated activity_demo root. The general result from the base class
    // is cast to this type.
    return (ActivityDemoBinding)bind(component, view, R.layout.activity_demo);
  }
}
