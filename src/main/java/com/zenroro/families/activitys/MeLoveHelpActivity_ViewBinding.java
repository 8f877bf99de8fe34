/*
 * Binds MeLoveHelpActivity's toolbar, top view, tab strip and pager by ID, each a required lookup
 * that fails when the ID is missing. No click listeners are attached. unbind nulls the four fields
 * and throws if it is called a second time.
 */
package com.zenroro.families.activitys;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrara.mylibrary.views.CustomViewPager;
import com.calrara.mylibrary.views.tab.SlidingTabLayout;
import com.zenroro.families.R;

public class MeLoveHelpActivity_ViewBinding implements Unbinder {
  private MeLoveHelpActivity target;

  public MeLoveHelpActivity_ViewBinding(MeLoveHelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeLoveHelpActivity_ViewBinding(MeLoveHelpActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // topView is a plain View field, so no cast to a narrower type is needed.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.customViewPager = Utils.findRequiredViewAsType(source, R.id.customViewPager, "field 'customViewPager'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    MeLoveHelpActivity target = this.target;
    // target is nulled on the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.topView = null;
    target.slidingTabLayout = null;
    target.customViewPager = null;
  }
}
