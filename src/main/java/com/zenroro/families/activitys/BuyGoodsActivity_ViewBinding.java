/*
 * Binds each @BindView field of BuyGoodsActivity to the view with its id under a source view.
 * Clicks on the back and pay views are routed to onIvBackClicked and onTvPayClicked. The
 * one-argument constructor uses the activity window's decor view as that source. unbind clears
 * every bound field and both listeners and may run only once per instance.
 */
package com.zenroro.families.activitys;

import android.view.View;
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

public class BuyGoodsActivity_ViewBinding implements Unbinder {
	/**
	 * Set in the constructor and nulled by unbind, which uses null to detect a second call.
	 */
	private BuyGoodsActivity target;

	/**
	 * The back and pay views are kept so unbind can detach their click listeners.
	 */
	private View ivBackView;

	private View tvPayView;

	public BuyGoodsActivity_ViewBinding(BuyGoodsActivity target) {
		// Searching the decor view covers the whole window, so the activity's layout must be set
		// before this constructor runs.
		this(target, target.getWindow().getDecorView());
	}

	public BuyGoodsActivity_ViewBinding(final BuyGoodsActivity target, View source) {
		this.target = target;

		View view;
		// The description string names the field and method in the error raised if the view is
		// missing.
		view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onIvBackClicked'");
		target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
		ivBackView = view;
		// DebouncingOnClickListener ignores clicks that arrive before the previous one has been
		// handled, so a quick double tap calls onIvBackClicked once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onIvBackClicked();
			}
		});
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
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
		target.tvPriceBottom = Utils.findRequiredViewAsType(source, R.id.tv_price_bottom, "field 'tvPriceBottom'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onTvPayClicked'");
		target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
		tvPayView = view;
		// The same debouncing keeps a quick double tap on pay from starting two order or payment
		// requests.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onTvPayClicked();
			}
		});
		target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
		target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
		target.llTotalPrice = Utils.findRequiredViewAsType(source, R.id.llTotalPrice, "field 'llTotalPrice'", LinearLayout.class);
		target.tvReceivedName = Utils.findRequiredViewAsType(source, R.id.tvReceivedName, "field 'tvReceivedName'", TextView.class);
	}

	@Override
	public void unbind() {
		BuyGoodsActivity target = this.target;
		// A second unbind throws instead of clearing the fields again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivBack = null;
		target.tvTitle = null;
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
		target.tvPriceBottom = null;
		target.tvPay = null;
		target.spinner = null;
		target.rlBottom = null;
		target.llTotalPrice = null;
		target.tvReceivedName = null;

		// The listeners reference target, so removing them stops the views from keeping the
		// activity reachable through this binding.
		ivBackView.setOnClickListener(null);
		ivBackView = null;
		tvPayView.setOnClickListener(null);
		tvPayView = null;
	}
}
