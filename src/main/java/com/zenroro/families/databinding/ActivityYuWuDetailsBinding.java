/*
 * Typed binding for the activity_yu_wu_details layout. It exposes a title TextView, a time
 * TextView, a WebView and an included toolbar binding as non-null fields. Every static inflate or
 * bind call funnels into the base class with the activity_yu_wu_details layout id, and the shorter
 * overloads supply DataBindingUtil's default component.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenroro.families.R;

public abstract class ActivityYuWuDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LayToolbarBinding tools;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView web;

  protected ActivityYuWuDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayToolbarBinding tools, TextView tvTime, TextView tvTitle, WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tools = tools;
    // Only the toolbar is an included binding, so only it is registered as contained, and its
    // rebind requests pass through this outer binding.
    setContainedBinding(this.tools);
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.web = web;
  }

  @NonNull
  public static ActivityYuWuDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYuWuDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root. A non-null root supplies the
    // layout params either way.
    return ViewDataBinding.<ActivityYuWuDetailsBinding>inflateInternal(inflater, R.layout.activity_yu_wu_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYuWuDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYuWuDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated without layout params from a parent.
    return ViewDataBinding.<ActivityYuWuDetailsBinding>inflateInternal(inflater, R.layout.activity_yu_wu_details, null, false, component);
  }

  @NonNull
  public static ActivityYuWuDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityYuWuDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_yu_wu_details, since the base bind chooses the
    // binding class by that layout id.
    return (ActivityYuWuDetailsBinding)bind(component, view, R.layout.activity_yu_wu_details);
  }
}
