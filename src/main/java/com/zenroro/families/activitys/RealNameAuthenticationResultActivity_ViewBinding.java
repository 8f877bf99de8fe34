/*
 * Binds RealNameAuthenticationResultActivity's ten annotated views from a root view and routes
 * taps on the commit button to onViewClicked. unbind clears every field and the listener.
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

public class RealNameAuthenticationResultActivity_ViewBinding implements Unbinder {
  private RealNameAuthenticationResultActivity target;

  private View btCommitView;

  public RealNameAuthenticationResultActivity_ViewBinding(
      RealNameAuthenticationResultActivity target) {
    // The window decor view is the root, so the content view must already be set, or the required
    // lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public RealNameAuthenticationResultActivity_ViewBinding(
      final RealNameAuthenticationResultActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView or findRequiredViewAsType call throws if the id is missing or the view
    // is not of the given class. The description string names the field in that error.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tvCenter, "field 'tvCenter'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tvRealName, "field 'tvRealName'", TextView.class);
    target.tvCarId = Utils.findRequiredViewAsType(source, R.id.tvCarId, "field 'tvCarId'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tvResult, "field 'tvResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btCommit, "field 'btCommit' and method 'onViewClicked'");
    target.btCommit = Utils.castView(view, R.id.btCommit, "field 'btCommit'", Button.class);
    btCommitView = view;
    // The clicked view is ignored and the no-argument onViewClicked is called. Debouncing drops
    // repeat taps until re-enabled, so a fast double tap starts the next screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RealNameAuthenticationResultActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.ivLeft = null;
    target.tvCenter = null;
    target.tvRight = null;
    target.ivRight = null;
    target.toolbar = null;
    target.tvRealName = null;
    target.tvCarId = null;
    target.tvResult = null;
    target.btCommit = null;

    // Clearing the listener drops the anonymous class's captured reference to the activity.
    btCommitView.setOnClickListener(null);
    btCommitView = null;
  }
}
