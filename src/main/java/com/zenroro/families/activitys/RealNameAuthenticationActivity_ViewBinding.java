/*
 * Binds RealNameAuthenticationActivity's annotated fields to views under a root and wires the two
 * card frames and the commit button to its onViewClicked. The one-argument constructor uses the
 * window's decor view as the root, so the layout must already be set. Each lookup fails at once
 * when a required view is missing or has the wrong type. unbind undoes all of this and may run
 * only once.
 */
package com.zenroro.families.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroro.families.R;

public class RealNameAuthenticationActivity_ViewBinding implements Unbinder {
  private RealNameAuthenticationActivity target;

  /**
   * The clickable views are kept here as well, so unbind can detach their listeners after the
   * activity's fields are cleared.
   */
  private View flGetCardFrontView;

  private View flGetCardBackView;

  private View btCommitView;

  public RealNameAuthenticationActivity_ViewBinding(RealNameAuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RealNameAuthenticationActivity_ViewBinding(final RealNameAuthenticationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is absent from
    // source. A layout missing any of these ids therefore fails here, during binding, rather than
    // on later use.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tvCenter, "field 'tvCenter'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.etRealName, "field 'etRealName'", EditText.class);
    target.etCardNum = Utils.findRequiredViewAsType(source, R.id.etCardNum, "field 'etCardNum'", EditText.class);
    target.ivCardFront = Utils.findRequiredViewAsType(source, R.id.ivCardFront, "field 'ivCardFront'", ImageView.class);
    // Each clickable view is looked up once, cast to its field type, kept for unbind and then
    // given a DebouncingOnClickListener. That listener ignores further clicks until it is
    // re-enabled on the main thread, so a fast double tap calls onViewClicked once.
    view = Utils.findRequiredView(source, R.id.flGetCardFront, "field 'flGetCardFront' and method 'onViewClicked'");
    target.flGetCardFront = Utils.castView(view, R.id.flGetCardFront, "field 'flGetCardFront'", FrameLayout.class);
    flGetCardFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed on because onViewClicked switches on its id.
        target.onViewClicked(clickedView);
      }
    });
    target.ivCardBack = Utils.findRequiredViewAsType(source, R.id.ivCardBack, "field 'ivCardBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.flGetCardBack, "field 'flGetCardBack' and method 'onViewClicked'");
    target.flGetCardBack = Utils.castView(view, R.id.flGetCardBack, "field 'flGetCardBack'", FrameLayout.class);
    flGetCardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btCommit, "field 'btCommit' and method 'onViewClicked'");
    target.btCommit = Utils.castView(view, R.id.btCommit, "field 'btCommit'", Button.class);
    btCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.llRootView, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RealNameAuthenticationActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.ivLeft = null;
    target.tvCenter = null;
    target.tvRight = null;
    target.ivRight = null;
    target.toolbar = null;
    target.etRealName = null;
    target.etCardNum = null;
    target.ivCardFront = null;
    target.flGetCardFront = null;
    target.ivCardBack = null;
    target.flGetCardBack = null;
    target.btCommit = null;
    target.llRootView = null;

    // Removing the listeners drops the anonymous classes' captured reference to the activity, so
    // views that outlive the binding no longer hold it.
    flGetCardFrontView.setOnClickListener(null);
    flGetCardFrontView = null;
    flGetCardBackView.setOnClickListener(null);
    flGetCardBackView = null;
    btCommitView.setOnClickListener(null);
    btCommitView = null;
  }
}
