/*
 * Connects VipActivity's annotated fields to views in a ButterKnife-style binding. The constructor
 * looks up each id in a source view and assigns the result straight into the activity's fields.
 * unbind clears the same fields and drops the target, and it may run only once.
 */
package com.zenroro.families.book.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenroro.families.R;

public class VipActivity_ViewBinding implements Unbinder {
  private VipActivity target;

  /**
   * Uses the window's decor view as the lookup root, so every id is searched in the whole activity
   * layout.
   */
  public VipActivity_ViewBinding(VipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipActivity_ViewBinding(VipActivity target, View source) {
    this.target = target;

    // The required lookup fails at bind time if the id is missing or the view has a different
    // type, rather than leaving a null field.
    target.vipRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'vipRecyclerView'", RecyclerView.class);
    target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btnLeft, "field 'btnLeft'", ImageView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tvPay, "field 'tvCommit'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.ivTopBg, "field 'ivTopBg'", ImageView.class);
    // llPay and llV are bound as plain View with no type cast.
    target.llPay = Utils.findRequiredView(source, R.id.llPay, "field 'llPay'");
    target.tvMa = Utils.findRequiredViewAsType(source, R.id.tvMa, "field 'tvMa'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvVipDate, "field 'tvTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvVipName, "field 'tvName'", TextView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    target.llV = Utils.findRequiredView(source, R.id.llV, "field 'llV'");
  }

  @Override
  public void unbind() {
    VipActivity target = this.target;
    // A second unbind call throws because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vipRecyclerView = null;
    target.btnLeft = null;
    target.tvCommit = null;
    target.tvPrice = null;
    target.tvTip = null;
    target.ivTopBg = null;
    target.llPay = null;
    target.tvMa = null;
    target.tvTime = null;
    target.tvName = null;
    target.ivLogo = null;
    target.llV = null;
  }
}
