/*
 * Connects MyReceivedListDetailActivity to its layout. The constructor finds each required view
 * under source, casts it to the field's type, stores it on the activity and wires mBtnPlay to
 * onViewClicked. unbind clears the same fields and the listener. Only the play button takes clicks
 * through this class, so it is the only view kept in a field of its own.
 */
package com.zenroro.families.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import xyz.doikki.videoplayer.player.VideoView;
import com.zenroro.families.R;
import com.zenroro.families.carema.ResizeAbleSurfaceView;

public class MyReceivedListDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MyReceivedListDetailActivity target;

  /**
   * Kept so unbind can detach the click listener even though the activity's mBtnPlay field is
   * cleared first.
   */
  private View viewBtnPlay;

  public MyReceivedListDetailActivity_ViewBinding(MyReceivedListDetailActivity target) {
    // Binds against the window's decor view, so all ids must exist in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public MyReceivedListDetailActivity_ViewBinding(final MyReceivedListDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // topView is kept as a plain View, so no cast is needed.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tvCenter, "field 'tvCenter'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Each lookup throws at bind time if the id is missing or the view has another type, so the
    // layout and the field types must agree.
    target.surfaceview = Utils.findRequiredViewAsType(source, R.id.surfaceview, "field 'surfaceview'", ResizeAbleSurfaceView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.flVideo = Utils.findRequiredViewAsType(source, R.id.flVideo, "field 'flVideo'", FrameLayout.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
    // Found as a plain View first because it serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.mBtnPlay, "field 'mBtnPlay' and method 'onViewClicked'");
    target.mBtnPlay = Utils.castView(view, R.id.mBtnPlay, "field 'mBtnPlay'", Button.class);
    viewBtnPlay = view;
    // Repeated quick taps are filtered before onViewClicked and setPlay run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvReceivedName = Utils.findRequiredViewAsType(source, R.id.tvReceivedName, "field 'tvReceivedName'", TextView.class);
    // The field llPrison is bound to the id rlPrison and typed RelativeLayout, so the field name
    // and the id differ.
    target.llPrison = Utils.findRequiredViewAsType(source, R.id.rlPrison, "field 'llPrison'", RelativeLayout.class);
    target.tvLoveText = Utils.findRequiredViewAsType(source, R.id.tvLoveText, "field 'tvLoveText'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.rlCard = Utils.findRequiredViewAsType(source, R.id.rlCard, "field 'rlCard'", RelativeLayout.class);
    target.tvCheckStatus = Utils.findRequiredViewAsType(source, R.id.tvCheckStatus, "field 'tvCheckStatus'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.llRootView, "field 'llRootView'", LinearLayout.class);
    target.tvVideoReceivePerson = Utils.findRequiredViewAsType(source, R.id.tvVideoReceivePerson, "field 'tvVideoReceivePerson'", TextView.class);
    target.tvVideoStatus = Utils.findRequiredViewAsType(source, R.id.tvVideoStatus, "field 'tvVideoStatus'", TextView.class);
    target.tvVideoSendPerson = Utils.findRequiredViewAsType(source, R.id.tvVideoSendPerson, "field 'tvVideoSendPerson'", TextView.class);
    target.tvVideoSendTime = Utils.findRequiredViewAsType(source, R.id.tvVideoSendTime, "field 'tvVideoSendTime'", TextView.class);
    target.llVideoContent = Utils.findRequiredViewAsType(source, R.id.llVideoContent, "field 'llVideoContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyReceivedListDetailActivity target = this.target;
    // Unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.topView = null;
    target.ivLeft = null;
    target.tvCenter = null;
    target.tvRight = null;
    target.ivRight = null;
    target.toolbar = null;
    target.surfaceview = null;
    target.videoView = null;
    target.img = null;
    target.flVideo = null;
    target.ivBackground = null;
    target.mBtnPlay = null;
    target.tv1 = null;
    target.tvReceivedName = null;
    target.llPrison = null;
    target.tvLoveText = null;
    target.tvUserName = null;
    target.tvTime = null;
    target.rlCard = null;
    target.tvCheckStatus = null;
    target.llRootView = null;
    target.tvVideoReceivePerson = null;
    target.tvVideoStatus = null;
    target.tvVideoSendPerson = null;
    target.tvVideoSendTime = null;
    target.llVideoContent = null;

    // Removing the listener stops the button from calling back into the activity once bindings are
    // cleared.
    viewBtnPlay.setOnClickListener(null);
    viewBtnPlay = null;
  }
}
