/*
 * Binds BuySuccessActivity's fields to the views with matching ids under a source view. Clicks on
 * the send and btBack buttons are routed to their handlers, both of which open the home screen.
 * The one-argument constructor searches the activity window's decor view. unbind nulls each field
 * and both listeners and may run only once.
 */
package com.zenroro.families.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroro.families.R;

public class BuySuccessActivity_ViewBinding implements Unbinder {
	/**
	 * Nulled by unbind, which treats null as bindings already cleared.
	 */
	private BuySuccessActivity target;

	/**
	 * The two clickable views are kept only so unbind can remove their listeners.
	 */
	private View sendView;

	private View btBackView;

	public BuySuccessActivity_ViewBinding(BuySuccessActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public BuySuccessActivity_ViewBinding(final BuySuccessActivity target, View source) {
		this.target = target;

		View view;
		// topView is bound as a plain View, so no type cast is made for it.
		target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
		target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
		target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tvCenter, "field 'tvCenter'", TextView.class);
		target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
		target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.imgEmptyIcon = Utils.findRequiredViewAsType(source, R.id.img_empty_icon, "field 'imgEmptyIcon'", ImageView.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
		target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
		view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onSendClicked'");
		target.send = Utils.castView(view, R.id.send, "field 'send'", AppCompatButton.class);
		sendView = view;
		// Debouncing drops a tap that arrives before the previous click is handled, so a quick
		// double tap on this button starts Main1Activity once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onSendClicked();
			}
		});
		view = Utils.findRequiredView(source, R.id.btBack, "field 'btBack' and method 'onBtBackClicked'");
		target.btBack = Utils.castView(view, R.id.btBack, "field 'btBack'", AppCompatButton.class);
		btBackView = view;
		// btBack gets the same debounced listener, routed to onBtBackClicked.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onBtBackClicked();
			}
		});
		target.containerEmptyState = Utils.findRequiredViewAsType(source, R.id.container_empty_state, "field 'containerEmptyState'", RelativeLayout.class);
	}

	@Override
	public void unbind() {
		BuySuccessActivity target = this.target;
		// A second call throws rather than nulling the fields twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.topView = null;
		target.ivLeft = null;
		target.tvCenter = null;
		target.tvRight = null;
		target.ivRight = null;
		target.toolbar = null;
		target.imgEmptyIcon = null;
		target.tvTitle = null;
		target.tvContent = null;
		target.send = null;
		target.btBack = null;
		target.containerEmptyState = null;

		// Clearing the listeners drops the references to target that the still-attached views
		// would otherwise hold.
		sendView.setOnClickListener(null);
		sendView = null;
		btBackView.setOnClickListener(null);
		btBackView = null;
	}
}
