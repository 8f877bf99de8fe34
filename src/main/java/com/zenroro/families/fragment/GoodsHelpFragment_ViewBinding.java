/*
 * Connects GoodsHelpFragment's four annotated view fields to views found by id in a layout, and
 * clears them again on unbind. The constructor looks up each id in the source view and casts it to
 * the field's type, and it fails if a required view is absent. unbind may run only once, after
 * which all four fields are null.
 */
package com.zenroro.families.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrara.mylibrary.views.CustomViewPager;
import com.calrara.mylibrary.views.tab.SlidingTabLayout;
import com.zenroro.families.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class GoodsHelpFragment_ViewBinding implements Unbinder {
  private GoodsHelpFragment target;

  public GoodsHelpFragment_ViewBinding(GoodsHelpFragment target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.vpFestival = Utils.findRequiredViewAsType(source, R.id.vp_festival, "field 'vpFestival'", CustomViewPager.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
  }

  @Override
  public void unbind() {
    GoodsHelpFragment target = this.target;
    // A second call throws because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.vpFestival = null;
    target.refreshLayout = null;
    target.slidingTabLayout = null;
  }
}
