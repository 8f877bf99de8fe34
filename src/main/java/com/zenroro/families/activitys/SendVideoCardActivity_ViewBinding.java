/*
 * ButterKnife binding that copies SendVideoCardActivity's views into its @BindView fields. The
 * constructor looks each id up in the source view, casts it to the field's type and hooks the four
 * clickable views (tvChange, ivDel, rlOpenCamera, btCommit) to onViewClicked through debouncing
 * listeners. unbind nulls every field and detaches those listeners; it can run only once per
 * binding.
 */
package com.zenroro.families.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import xyz.doikki.videoplayer.player.VideoView;
import com.calrara.mylibrary.views.CustomContentVideo;
import com.zenroro.families.R;

public class SendVideoCardActivity_ViewBinding implements Unbinder {
  private SendVideoCardActivity target;

  /**
   * Kept only so unbind can remove the click listeners from the same view objects.
   */
  private View tvChangeView;
  private View ivDelView;
  private View rlOpenCameraView;
  private View btCommitView;

  public SendVideoCardActivity_ViewBinding(SendVideoCardActivity target) {
    // With no source given, views are resolved from the activity window's decor view, so any id in
    // the whole window is found.
    this(target, target.getWindow().getDecorView());
  }

  public SendVideoCardActivity_ViewBinding(final SendVideoCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent; the quoted description
    // names the field in that message.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tvCenter, "field 'tvCenter'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvLoveText = Utils.findRequiredViewAsType(source, R.id.tvLoveText, "field 'tvLoveText'", TextView.class);
    // The view is fetched once as a plain View, cast for the field, and also kept so its listener
    // can be cleared later.
    view = Utils.findRequiredView(source, R.id.tvChange, "field 'tvChange' and method 'onViewClicked'");
    target.tvChange = Utils.castView(view, R.id.tvChange, "field 'tvChange'", TextView.class);
    tvChangeView = view;
    // DebouncingOnClickListener drops further clicks until the main thread's next posted turn, so
    // a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.ivFile = Utils.findRequiredViewAsType(source, R.id.ivFile, "field 'ivFile'", ImageView.class);
    target.customContentVideo = Utils.findRequiredViewAsType(source, R.id.customContentVideo, "field 'customContentVideo'", CustomContentVideo.class);
    target.player = Utils.findRequiredViewAsType(source, R.id.player, "field 'player'", VideoView.class);
    view = Utils.findRequiredView(source, R.id.ivDel, "field 'ivDel' and method 'onViewClicked'");
    target.ivDel = Utils.castView(view, R.id.ivDel, "field 'ivDel'", ImageView.class);
    ivDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flVideo = Utils.findRequiredViewAsType(source, R.id.flVideo, "field 'flVideo'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.rlOpenCamera, "field 'rlOpenCamera' and method 'onViewClicked'");
    target.rlOpenCamera = Utils.castView(view, R.id.rlOpenCamera, "field 'rlOpenCamera'", RelativeLayout.class);
    rlOpenCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.btCommit, "field 'btCommit' and method 'onViewClicked'");
    target.btCommit = Utils.castView(view, R.id.btCommit, "field 'btCommit'", Button.class);
    btCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBackground = Utils.findRequiredViewAsType(source, R.id.llBackground, "field 'llBackground'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.llRootView, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SendVideoCardActivity target = this.target;
    // A second unbind throws rather than dereferencing the now-null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so the binding is marked as unbound.
    this.target = null;

    target.topView = null;
    target.ivLeft = null;
    target.tvCenter = null;
    target.tvRight = null;
    target.ivRight = null;
    target.toolbar = null;
    target.ivBackground = null;
    target.tvContent = null;
    target.tvLoveText = null;
    target.tvChange = null;
    target.ivStatus = null;
    target.tvStatus = null;
    target.ivFile = null;
    target.customContentVideo = null;
    target.player = null;
    target.ivDel = null;
    target.flVideo = null;
    target.rlOpenCamera = null;
    target.spinner = null;
    target.btCommit = null;
    target.llBackground = null;
    target.llRootView = null;

    // The listeners are removed after the fields are nulled; this works because the binding keeps
    // its own references to those four views.
    tvChangeView.setOnClickListener(null);
    tvChangeView = null;
    ivDelView.setOnClickListener(null);
    ivDelView = null;
    rlOpenCameraView.setOnClickListener(null);
    rlOpenCameraView = null;
    btCommitView.setOnClickListener(null);
    btCommitView = null;
  }
}
