/*
 * Looks up every view the detail activity uses by id, stores each one in its field, and wires the
 * play button to onViewClicked; unbind reverses all of this. The one-argument constructor searches
 * the activity's decor view. Each lookup throws when its id is missing, and the typed lookups also
 * throw when the view has another class, so the layout must contain every id listed here.
 */
package com.zenroro.families.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import xyz.doikki.videoplayer.player.VideoView;
import com.zenroro.families.R;
import com.zenroro.families.carema.ResizeAbleSurfaceView;

public class MyLoveHelpDetailActivity_ViewBinding implements Unbinder {
  private MyLoveHelpDetailActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View mBtnPlayView;

  @UiThread
  public MyLoveHelpDetailActivity_ViewBinding(MyLoveHelpDetailActivity target) {
    // The decor view is the root of the activity's window, so every id in its layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLoveHelpDetailActivity_ViewBinding(final MyLoveHelpDetailActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tvCenter, "field 'tvCenter'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.surfaceview = Utils.findRequiredViewAsType(source, R.id.surfaceview, "field 'surfaceview'", ResizeAbleSurfaceView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.flVideo = Utils.findRequiredViewAsType(source, R.id.flVideo, "field 'flVideo'", FrameLayout.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
    // The play button is found once as a plain View and then cast to Button. Its description names
    // both the field and the click method, so a failure message points at both.
    view = Utils.findRequiredView(source, R.id.mBtnPlay, "field 'mBtnPlay' and method 'onViewClicked'");
    target.mBtnPlay = Utils.castView(view, R.id.mBtnPlay, "field 'mBtnPlay'", Button.class);
    mBtnPlayView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvReceivedName = Utils.findRequiredViewAsType(source, R.id.tvReceivedName, "field 'tvReceivedName'", TextView.class);
    // The layout id rlPrison is bound to the field llPrison; the description string uses the field
    // name.
    target.llPrison = Utils.findRequiredViewAsType(source, R.id.rlPrison, "field 'llPrison'", RelativeLayout.class);
    target.tvLoveText = Utils.findRequiredViewAsType(source, R.id.tvLoveText, "field 'tvLoveText'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.rlCard = Utils.findRequiredViewAsType(source, R.id.rlCard, "field 'rlCard'", RelativeLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.llRootView, "field 'llRootView'", LinearLayout.class);
    target.tvCheckStatus = Utils.findRequiredViewAsType(source, R.id.tvCheckStatus, "field 'tvCheckStatus'", TextView.class);
    // The view must be the player library's VideoView, or the typed lookup throws.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
    target.tvVideoReceivePerson = Utils.findRequiredViewAsType(source, R.id.tvVideoReceivePerson, "field 'tvVideoReceivePerson'", TextView.class);
    target.tvVideoStatus = Utils.findRequiredViewAsType(source, R.id.tvVideoStatus, "field 'tvVideoStatus'", TextView.class);
    target.tvVideoSendPerson = Utils.findRequiredViewAsType(source, R.id.tvVideoSendPerson, "field 'tvVideoSendPerson'", TextView.class);
    target.tvVideoSendTime = Utils.findRequiredViewAsType(source, R.id.tvVideoSendTime, "field 'tvVideoSendTime'", TextView.class);
    target.llVideoContent = Utils.findRequiredViewAsType(source, R.id.llVideoContent, "field 'llVideoContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLoveHelpDetailActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so the activity stops holding its views.
    target.topView = null;
    target.ivLeft = null;
    target.tvCenter = null;
    target.tvRight = null;
    target.ivRight = null;
    target.toolbar = null;
    target.surfaceview = null;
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
    target.llRootView = null;
    target.tvCheckStatus = null;
    target.videoView = null;
    target.tvVideoReceivePerson = null;
    target.tvVideoStatus = null;
    target.tvVideoSendPerson = null;
    target.tvVideoSendTime = null;
    target.llVideoContent = null;

    // The click listener is removed last. mBtnPlayView is set in the constructor, so unbind relies
    // on the constructor having completed.
    mBtnPlayView.setOnClickListener(null);
    mBtnPlayView = null;
  }
}
