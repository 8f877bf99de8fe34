/*
 * Connects OrderDetailActivity to its layout. The constructor looks up each annotated view by id,
 * stores it in the matching field and throws if one is missing or has the wrong type; it also
 * forwards taps on btStatus to onViewClicked. unbind clears the same fields and the listener, and
 * may run only once.
 */
package com.zenroro.families.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroro.families.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  /**
   * Holds the btStatus view so unbind can still remove its click listener after the field itself
   * has been cleared.
   */
  private View view7f0a00a3;

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // topView is stored as a plain View, so no type check is done for it.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tvCenter, "field 'tvCenter'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvSpecification = Utils.findRequiredViewAsType(source, R.id.tv_specification, "field 'tvSpecification'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tvUnitPrice, "field 'tvUnitPrice'", TextView.class);
    target.llUnitPrice = Utils.findRequiredViewAsType(source, R.id.ll_unit_price, "field 'llUnitPrice'", LinearLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tvTotalPrice, "field 'tvTotalPrice'", TextView.class);
    target.tvTransportType = Utils.findRequiredViewAsType(source, R.id.tv_transport_type, "field 'tvTransportType'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tvOrderTime, "field 'tvOrderTime'", TextView.class);
    View view;
    // btStatus is both a field and a click target. It is found once as a View, then cast to
    // Button, and the same View is kept for unbind.
    view = Utils.findRequiredView(source, R.id.btStatus, "field 'btStatus' and method 'onViewClicked'");
    target.btStatus = Utils.castView(view, R.id.btStatus, "field 'btStatus'", Button.class);
    view7f0a00a3 = view;
    // Debounced, so taps that follow too quickly on the pay button are dropped and a double tap
    // produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The remaining lookups come after the click wiring. Each is an independent id lookup, so
    // their order does not change the result.
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvReceivedTitle = Utils.findRequiredViewAsType(source, R.id.tvReceivedTitle, "field 'tvReceivedTitle'", TextView.class);
    target.tvSendName = Utils.findRequiredViewAsType(source, R.id.tvSendName, "field 'tvSendName'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Clearing twice throws, so a second unbind is reported instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any access to these fields from the activity sees null.
    target.topView = null;
    target.ivLeft = null;
    target.tvCenter = null;
    target.tvRight = null;
    target.ivRight = null;
    target.toolbar = null;
    target.ivPicture = null;
    target.tvGoodsName = null;
    target.tvSpecification = null;
    target.tvUnitPrice = null;
    target.llUnitPrice = null;
    target.tvCount = null;
    target.tvTotalPrice = null;
    target.tvTransportType = null;
    target.tvDiscount = null;
    target.tvOrderId = null;
    target.tvOrderTime = null;
    target.btStatus = null;
    target.rlBottom = null;
    target.tvStatus = null;
    target.tvReceivedTitle = null;
    target.tvSendName = null;

    // Removing the listener stops the view from calling back into the activity once the bindings
    // are cleared.
    view7f0a00a3.setOnClickListener(null);
    view7f0a00a3 = null;
  }
}
