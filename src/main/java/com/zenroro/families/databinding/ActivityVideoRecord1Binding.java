/*
 * Declares the views of the activity_video_record1 layout as public final fields for use with the
 * data-binding library, which creates the concrete subclass that fills them. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * ID. The overloads without a component argument substitute DataBindingUtil.getDefaultComponent().
 * View lookup and failure handling are left to the library instead of being done here.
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
import com.zenroro.families.carema.ResizeAbleSurfaceView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public abstract class ActivityVideoRecord1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivZhuan;

  @NonNull
  public final LinearLayout llZhuan;

  @NonNull
  public final Button mBtnPlay;

  @NonNull
  public final Button mBtnRecord;

  @NonNull
  public final ImageView mBtnSubmit;

  @NonNull
  public final LinearLayout mLlRecordBtn;

  @NonNull
  public final LinearLayout mLlRecordOp;

  @NonNull
  public final MaterialProgressBar mProgress;

  @NonNull
  public final ResizeAbleSurfaceView mSurfaceview;

  @NonNull
  public final TextView mTvRecordTip;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvOrientation;

  @NonNull
  public final TextView tvTent;

  @NonNull
  public final TextView tvTime;

  /**
   * _localFieldCount is the number of observable local fields the subclass tracks; the subclass in
   * this document passes 0, and the subclass for the video show layout passes 1 for its included
   * toolbar.
   */
  protected ActivityVideoRecord1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, ImageView ivZhuan, LinearLayout llZhuan, Button mBtnPlay, Button mBtnRecord,
      ImageView mBtnSubmit, LinearLayout mLlRecordBtn, LinearLayout mLlRecordOp,
      MaterialProgressBar mProgress, ResizeAbleSurfaceView mSurfaceview, TextView mTvRecordTip,
      TextView tvContent, TextView tvNext, TextView tvOrientation, TextView tvTent, TextView tvTime) {
    // Must run first: the base class stores the component and root before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.ivZhuan = ivZhuan;
    this.llZhuan = llZhuan;
    this.mBtnPlay = mBtnPlay;
    this.mBtnRecord = mBtnRecord;
    this.mBtnSubmit = mBtnSubmit;
    this.mLlRecordBtn = mLlRecordBtn;
    this.mLlRecordOp = mLlRecordOp;
    this.mProgress = mProgress;
    this.mSurfaceview = mSurfaceview;
    this.mTvRecordTip = mTvRecordTip;
    this.tvContent = tvContent;
    this.tvNext = tvNext;
    this.tvOrientation = tvOrientation;
    this.tvTent = tvTent;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityVideoRecord1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Preferred overload; it differs from the deprecated one below only in supplying the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoRecord1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the plain view-binding classes, attachToRoot is handed to the library unchanged, so
    // attaching happens during inflation.
    return ViewDataBinding.<ActivityVideoRecord1Binding>inflateInternal(inflater, R.layout.activity_video_record1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoRecord1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoRecord1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach produce a detached tree that the caller must add itself.
    return ViewDataBinding.<ActivityVideoRecord1Binding>inflateInternal(inflater, R.layout.activity_video_record1, null, false, component);
  }

  @NonNull
  public static ActivityVideoRecord1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoRecord1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which binding to build for the view; the general
    // ViewDataBinding result is cast to this type.
    return (ActivityVideoRecord1Binding)bind(component, view, R.layout.activity_video_record1);
  }
}
