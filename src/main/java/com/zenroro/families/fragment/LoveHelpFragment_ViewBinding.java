/*
 * Binds LoveHelpFragment's five view fields by id when constructed and clears them on unbind.
 * Utils.findRequiredViewAsType looks each id up in the source view and fails if it is absent or
 * has another type, so the inflated layout must contain all five.
 */
package com.zenroro.families.fragment;

import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.zenroro.families.R;

public class LoveHelpFragment_ViewBinding implements Unbinder {
  private LoveHelpFragment target;

  public LoveHelpFragment_ViewBinding(LoveHelpFragment target, View source) {
    this.target = target;

    target.btnPocketMoney = Utils.findRequiredViewAsType(source, R.id.btn_pocket_money, "field 'btnPocketMoney'", Button.class);
    target.btn_emotion_help = Utils.findRequiredViewAsType(source, R.id.btn_emotion_help, "field 'btn_emotion_help'", Button.class);
    target.btn_goods_help = Utils.findRequiredViewAsType(source, R.id.btn_goods_help, "field 'btn_goods_help'", Button.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.segmentTabLayout = Utils.findRequiredViewAsType(source, R.id.segmentTabLayout, "field 'segmentTabLayout'", SegmentTabLayout.class);
  }

  @Override
  public void unbind() {
    LoveHelpFragment target = this.target;
    // unbind works only once. target is nulled before the fields, so a second call throws here
    // instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPocketMoney = null;
    target.btn_emotion_help = null;
    target.btn_goods_help = null;
    target.viewPager = null;
    target.segmentTabLayout = null;
  }
}
