/*
 * Binds the video play screen's views, among them the video frame, texture view and background
 * image, to the activity's fields. Clicks on the name text, the commit button and the play button
 * go to the activity's onViewClicked with the clicked view. The constructor looks up each id under
 * the given root, throws through ButterKnife's Utils if a required view is missing or has the
 * wrong type, and keeps its own references to the three clickable views. unbind may run once: it
 * nulls every field it set and removes the three listeners.
 */
package com.zenroro.families.activitys;

import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroro.families.R;

public class VideoPlayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null marks bindings as already cleared.
   */
  private VideoPlayActivity target;

  /**
   * This field and the next two keep the clickable views so unbind can detach their listeners
   * after the activity's fields are nulled.
   */
  private View tvNameView;

  private View btCommitView;

  private View btnPlayView;

  /**
   * Using the decor view as root makes every lookup search the whole window, so the layout must be
   * in place before this runs.
   */
  public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoPlayActivity_ViewBinding(final VideoPlayActivity target, View source) {
    this.target = target;

    // view is reused for each clickable view so the found instance can be both cast into the
    // activity's field and stored here.
    View view;
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvLoveText = Utils.findRequiredViewAsType(source, R.id.tvLoveText, "field 'tvLoveText'", TextView.class);
    target.tvReceivedName = Utils.findRequiredViewAsType(source, R.id.tvReceivedName, "field 'tvReceivedName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvName, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tvName, "field 'tvName'", TextView.class);
    tvNameView = view;
    // Debouncing filters quick repeat taps, so a double tap on the name sends one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three handlers pass the clicked view, so onViewClicked must tell them apart by id.
        target.onViewClicked(clicked);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tvCenter, "field 'tvCenter'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.rlCard = Utils.findRequiredViewAsType(source, R.id.rlCard, "field 'rlCard'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btCommit, "field 'btCommit' and method 'onViewClicked'");
    target.btCommit = Utils.castView(view, R.id.btCommit, "field 'btCommit'", Button.class);
    btCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.flVideo = Utils.findRequiredViewAsType(source, R.id.flVideo, "field 'flVideo'", FrameLayout.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
    target.textureView = Utils.findRequiredViewAsType(source, R.id.textureView, "field 'textureView'", TextureView.class);
    // The id btn_play binds to the field mBtnPlay; onViewClicked sees a view whose id is
    // R.id.btn_play.
    view = Utils.findRequiredView(source, R.id.btn_play, "field 'mBtnPlay' and method 'onViewClicked'");
    target.mBtnPlay = Utils.castView(view, R.id.btn_play, "field 'mBtnPlay'", Button.class);
    btnPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.rlPrison = Utils.findRequiredViewAsType(source, R.id.rlPrison, "field 'rlPrison'", RelativeLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoPlayActivity target = this.target;
    // target is nulled next, so a second unbind throws here instead of acting on released fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds no reference to any bound view.
    target.topView = null;
    target.toolbar = null;
    target.tvUserName = null;
    target.tvLoveText = null;
    target.tvReceivedName = null;
    target.tvName = null;
    target.tvCenter = null;
    target.tvRight = null;
    target.ivLeft = null;
    target.rlCard = null;
    target.btCommit = null;
    target.ivRight = null;
    target.tv1 = null;
    target.flVideo = null;
    target.ivBackground = null;
    target.textureView = null;
    target.mBtnPlay = null;
    target.img = null;
    target.rlPrison = null;
    target.tvTime = null;

    // Listeners are removed through the saved references, since the matching activity fields are
    // already null.
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    btCommitView.setOnClickListener(null);
    btCommitView = null;
    btnPlayView.setOnClickListener(null);
    btnPlayView = null;
  }
}
