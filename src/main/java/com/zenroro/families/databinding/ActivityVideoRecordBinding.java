/*
 * Holds direct references to the sixteen views of the activity_video_record layout plus its
 * RelativeLayout root. Either inflate overload builds the tree and passes its root to bind. bind
 * looks up each required ID in a fixed order and builds the instance only when all of them are
 * present. Compared with ActivityVideoRecord1Binding, this layout adds mBtnCancle, lacks tvTent
 * and has a RelativeLayout root instead of a FrameLayout.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenroro.families.R;
import com.zenroro.families.carema.ResizeAbleSurfaceView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ActivityVideoRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ivZhuan;

  @NonNull
  public final LinearLayout llZhuan;

  /**
   * Declared as an ImageView although its ID names a button; the lookup in bind is typed the same
   * way, so the view in the layout must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView mBtnCancle;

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
  public final TextView tvTime;

  private ActivityVideoRecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull ImageView ivZhuan, @NonNull LinearLayout llZhuan, @NonNull ImageView mBtnCancle,
      @NonNull Button mBtnPlay, @NonNull Button mBtnRecord, @NonNull ImageView mBtnSubmit,
      @NonNull LinearLayout mLlRecordBtn, @NonNull LinearLayout mLlRecordOp,
      @NonNull MaterialProgressBar mProgress, @NonNull ResizeAbleSurfaceView mSurfaceview,
      @NonNull TextView mTvRecordTip, @NonNull TextView tvContent, @NonNull TextView tvNext,
      @NonNull TextView tvOrientation, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.close = close;
    this.ivZhuan = ivZhuan;
    this.llZhuan = llZhuan;
    this.mBtnCancle = mBtnCancle;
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
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which leaves the root detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because LayoutInflater.inflate would otherwise return the
    // parent and bind would search the wrong root; the parent, if given, still shapes the layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_video_record, parent, false);
    // Attaches explicitly; a true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoRecordBinding bind(@NonNull View rootView) {
    // Holds the most recent ID looked up, which is the one reported if that lookup returns null.
    int id;
    // Each null result breaks out of this block to the throw after it, so the first missing view
    // stops the remaining lookups.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      // If close is found but ivZhuan is missing, id now holds R.id.ivZhuan, the break reports
      // ivZhuan and llZhuan onward are never searched.
      id = R.id.ivZhuan;
      ImageView ivZhuan = rootView.findViewById(id);
      if (ivZhuan == null) {
        break missingId;
      }

      id = R.id.llZhuan;
      LinearLayout llZhuan = rootView.findViewById(id);
      if (llZhuan == null) {
        break missingId;
      }

      // The resource ID keeps its underscore (mBtn_cancle) while the field name drops it.
      id = R.id.mBtn_cancle;
      ImageView mBtnCancle = rootView.findViewById(id);
      if (mBtnCancle == null) {
        break missingId;
      }

      id = R.id.mBtn_play;
      Button mBtnPlay = rootView.findViewById(id);
      if (mBtnPlay == null) {
        break missingId;
      }

      id = R.id.mBtn_record;
      Button mBtnRecord = rootView.findViewById(id);
      if (mBtnRecord == null) {
        break missingId;
      }

      id = R.id.mBtn_submit;
      ImageView mBtnSubmit = rootView.findViewById(id);
      if (mBtnSubmit == null) {
        break missingId;
      }

      id = R.id.mLl_record_btn;
      LinearLayout mLlRecordBtn = rootView.findViewById(id);
      if (mLlRecordBtn == null) {
        break missingId;
      }

      id = R.id.mLl_record_op;
      LinearLayout mLlRecordOp = rootView.findViewById(id);
      if (mLlRecordOp == null) {
        break missingId;
      }

      id = R.id.mProgress;
      MaterialProgressBar mProgress = rootView.findViewById(id);
      if (mProgress == null) {
        break missingId;
      }

      // The lookup is typed to ResizeAbleSurfaceView, so the layout must declare that class or a
      // subclass for this ID.
      id = R.id.mSurfaceview;
      ResizeAbleSurfaceView mSurfaceview = rootView.findViewById(id);
      if (mSurfaceview == null) {
        break missingId;
      }

      id = R.id.mTv_record_tip;
      TextView mTvRecordTip = rootView.findViewById(id);
      if (mTvRecordTip == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvOrientation;
      TextView tvOrientation = rootView.findViewById(id);
      if (tvOrientation == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast of rootView is the one check made
      // on the root itself.
      return new ActivityVideoRecordBinding((RelativeLayout) rootView, close, ivZhuan, llZhuan,
          mBtnCancle, mBtnPlay, mBtnRecord, mBtnSubmit, mLlRecordBtn, mLlRecordOp, mProgress,
          mSurfaceview, mTvRecordTip, tvContent, tvNext, tvOrientation, tvTime);
    }
    // getResourceName turns the numeric ID into its readable name so the message identifies the
    // layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
