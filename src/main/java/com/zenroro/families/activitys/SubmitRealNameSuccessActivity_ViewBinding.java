/*
 * Connects the views in SubmitRealNameSuccessActivity's layout to its annotated fields and sends
 * button clicks to its handler. The constructor looks up each view by id from a root view, casts
 * it to the field's declared type, and fails with the quoted description if a view is missing or
 * has the wrong type. unbind reverses this by nulling every field and detaching the click
 * listener, and it may run only once.
 */
package com.zenroro.families.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroro.families.R;

public class SubmitRealNameSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, so a null value marks the bindings as already released.
   */
  private SubmitRealNameSuccessActivity target;

  /**
   * Kept only so unbind can remove the click listener it installed.
   */
  private View btCommitView;

  public SubmitRealNameSuccessActivity_ViewBinding(SubmitRealNameSuccessActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public SubmitRealNameSuccessActivity_ViewBinding(final SubmitRealNameSuccessActivity target,
      View source) {
    this.target = target;

    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tvCenter, "field 'tvCenter'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // A single lookup serves both the btCommit field and the click handler, and the description
    // names both so that a failure message points to each.
    View view = Utils.findRequiredView(source, R.id.btCommit, "field 'btCommit' and method 'onViewClicked'");
    target.btCommit = Utils.castView(view, R.id.btCommit, "field 'btCommit'", Button.class);
    btCommitView = view;
    // The debouncing listener ignores clicks that come in quick succession, so one double tap does
    // not start navigation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.ivTopIcon = Utils.findRequiredViewAsType(source, R.id.ivTopIcon, "field 'ivTopIcon'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvStatusDes = Utils.findRequiredViewAsType(source, R.id.tvStatusDes, "field 'tvStatusDes'", TextView.class);
  }

  @Override
  public void unbind() {
    SubmitRealNameSuccessActivity target = this.target;
    // A second call throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.ivLeft = null;
    target.tvCenter = null;
    target.tvRight = null;
    target.ivRight = null;
    target.toolbar = null;
    target.btCommit = null;
    target.ivTopIcon = null;
    target.tvStatus = null;
    target.tvStatusDes = null;

    // Detaching the listener stops the button from keeping a reference to the activity after
    // unbinding.
    btCommitView.setOnClickListener(null);
    btCommitView = null;
  }
}
