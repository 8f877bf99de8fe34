/*
 * Declares the views of the activity_video_show layout for data binding, including a video player
 * and the included toolbar's own binding. The concrete subclass fills these fields, and the
 * toolbar binding is registered as a contained binding so the parent can observe it. All inflate
 * and bind overloads end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's ID; those without a component use DataBindingUtil.getDefaultComponent().
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenroro.families.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class ActivityVideoShowBinding extends ViewDataBinding {
  @NonNull
  public final Button btComit;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final StandardGSYVideoPlayer player;

  /**
   * Binding of the included lay_toolbar layout rather than a single view; its own fields reach the
   * toolbar's views.
   */
  @NonNull
  public final LayToolbarBinding tools;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  protected ActivityVideoShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btComit, ImageView ivBg, StandardGSYVideoPlayer player, LayToolbarBinding tools,
      TextView tvContent, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btComit = btComit;
    this.ivBg = ivBg;
    this.player = player;
    this.tools = tools;
    // Registers the included binding with this one so its changes and rebinds propagate; it must
    // come after tools is assigned, because the call passes the field's value.
    setContainedBinding(this.tools);
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityVideoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed to the library unchanged, so the root can be attached during
    // inflation.
    return ViewDataBinding.<ActivityVideoShowBinding>inflateInternal(inflater, R.layout.activity_video_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoShowBinding>inflateInternal(inflater, R.layout.activity_video_show, null, false, component);
  }

  @NonNull
  public static ActivityVideoShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID selects the binding the library builds for the view, and the cast narrows the
    // general ViewDataBinding result.
    return (ActivityVideoShowBinding)bind(component, view, R.layout.activity_video_show);
  }
}
