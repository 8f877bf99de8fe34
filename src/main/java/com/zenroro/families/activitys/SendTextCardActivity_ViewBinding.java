/*
 * Fills the view fields of SendTextCardActivity from its layout and sends clicks on tvChange,
 * btCommit and rlPrison to its single onViewClicked method. unbind nulls all 17 fields, then
 * removes the three click listeners. Every lookup is required, so the constructor fails if an id
 * is missing or its view has another type. A binding can be unbound only once.
 */
package com.zenroro.families.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroro.families.R;

public class SendTextCardActivity_ViewBinding implements Unbinder {
  private SendTextCardActivity target;

  /**
   * Each of the three click-target fields keeps a listened view so unbind can detach its listener;
   * the matching activity fields are nulled separately.
   */
  private View tvChangeClickTarget;

  private View btCommitClickTarget;

  private View rlPrisonClickTarget;

  public SendTextCardActivity_ViewBinding(SendTextCardActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public SendTextCardActivity_ViewBinding(final SendTextCardActivity target, View source) {
    this.target = target;

    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tvCenter, "field 'tvCenter'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvLoveText = Utils.findRequiredViewAsType(source, R.id.tvLoveText, "field 'tvLoveText'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    View view;
    // This view is both stored in a field and given a listener, so it is looked up once and then
    // cast to the field's type.
    view = Utils.findRequiredView(source, R.id.tvChange, "field 'tvChange' and method 'onViewClicked'");
    target.tvChange = Utils.castView(view, R.id.tvChange, "field 'tvChange'", TextView.class);
    tvChangeClickTarget = view;
    // The debouncing listener ignores further taps until the main thread re-enables it, so a quick
    // double tap on btCommit triggers one submit attempt.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same method, which switches on the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btCommit, "field 'btCommit' and method 'onViewClicked'");
    target.btCommit = Utils.castView(view, R.id.btCommit, "field 'btCommit'", Button.class);
    btCommitClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.llRootView, "field 'llRootView'", LinearLayout.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.rlPrison, "field 'rlPrison' and method 'onViewClicked'");
    target.rlPrison = Utils.castView(view, R.id.rlPrison, "field 'rlPrison'", RelativeLayout.class);
    rlPrisonClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvReceivedName = Utils.findRequiredViewAsType(source, R.id.tvReceivedName, "field 'tvReceivedName'", TextView.class);
  }

  @Override
  public void unbind() {
    SendTextCardActivity target = this.target;
    // target is checked and cleared before the fields, so a second unbind throws rather than
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.ivLeft = null;
    target.tvCenter = null;
    target.tvRight = null;
    target.ivRight = null;
    target.toolbar = null;
    target.ivBackground = null;
    target.tvTitle = null;
    target.tvLoveText = null;
    target.tvUserName = null;
    target.tvTime = null;
    target.tvChange = null;
    target.btCommit = null;
    target.llRootView = null;
    target.spinner = null;
    target.rlPrison = null;
    target.tvReceivedName = null;

    // Clearing the listeners removes the anonymous classes' hold on the activity, so the views no
    // longer keep it reachable.
    tvChangeClickTarget.setOnClickListener(null);
    tvChangeClickTarget = null;
    btCommitClickTarget.setOnClickListener(null);
    btCommitClickTarget = null;
    rlPrisonClickTarget.setOnClickListener(null);
    rlPrisonClickTarget = null;
  }
}
