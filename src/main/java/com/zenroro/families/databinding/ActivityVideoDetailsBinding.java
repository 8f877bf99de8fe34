/*
 * Gives typed access to the views of the activity_video_details layout, including a video player
 * and an included toolbar binding. Instances come from the inflate overloads, which all end in
 * inflateInternal and use the app's default binding component unless one is passed, or from bind
 * on a view that is already inflated.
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

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import com.zenroro.families.R;

/**
 * Data-binding base for activity_video_details. The concrete subclass fills the fields from the
 * inflated layout.
 */
public abstract class ActivityVideoDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btComit;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final StandardGSYVideoPlayer player;

  /**
   * A binding of the included toolbar layout rather than a plain view, so it carries its own
   * pending-binding state.
   */
  @NonNull
  public final LayToolbarBinding tools;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWhy;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and it goes to the base
   * class unchanged.
   */
  protected ActivityVideoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btComit, ImageView ivBg, StandardGSYVideoPlayer player, LayToolbarBinding tools,
      TextView tv, TextView tvContent, TextView tvName, TextView tvTime, TextView tvWhy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btComit = btComit;
    this.ivBg = ivBg;
    this.player = player;
    this.tools = tools;
    // Links the toolbar binding to this one, so any rebind it requests is routed through this
    // binding; it must follow the assignment above.
    setContainedBinding(this.tools);
    this.tv = tv;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvWhy = tvWhy;
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id; with attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityVideoDetailsBinding>inflateInternal(inflater, R.layout.activity_video_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters on the layout's root element are not resolved against a
    // container.
    return ViewDataBinding.<ActivityVideoDetailsBinding>inflateInternal(inflater, R.layout.activity_video_details, null, false, component);
  }

  public static ActivityVideoDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already holds this layout instead of inflating a new one.
    return (ActivityVideoDetailsBinding)bind(component, view, R.layout.activity_video_details);
  }
}
