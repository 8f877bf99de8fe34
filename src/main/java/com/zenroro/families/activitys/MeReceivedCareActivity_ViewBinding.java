/*
 * Looks up the activity's toolbar, top view, tab layout and pager by id and stores them in its
 * fields, then clears those fields again in unbind. The one-argument constructor searches the
 * window's decor view. Each lookup throws if the id is absent or the view has another type.
 */
package com.zenroro.families.activitys;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrara.mylibrary.views.CustomViewPager;
import com.calrara.mylibrary.views.tab.SlidingTabLayout;
import com.zenroro.families.R;

public class MeReceivedCareActivity_ViewBinding implements Unbinder {
  private MeReceivedCareActivity target;

  @UiThread
  public MeReceivedCareActivity_ViewBinding(MeReceivedCareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeReceivedCareActivity_ViewBinding(MeReceivedCareActivity target, View source) {
    this.target = target;

    // The description string names the field in the exception message when the lookup fails.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.customViewPager = Utils.findRequiredViewAsType(source, R.id.customViewPager, "field 'customViewPager'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeReceivedCareActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.topView = null;
    target.slidingTabLayout = null;
    target.customViewPager = null;
  }
}
