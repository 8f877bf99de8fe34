/*
 * ButterKnife binding for PocketMoneyFragment. The constructor finds the four views by id and
 * assigns them to the fragment's fields. It also attaches debounced click listeners that call
 * onBtnBuyClicked and onTvRecordClicked. Both clickable views are kept in fields so unbind can
 * detach their listeners, and unbind clears every reference once; a second call throws.
 */
package com.zenroro.families.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroro.families.R;
import com.zenroro.families.view.XCDropDownListView;

public class PocketMoneyFragment_ViewBinding implements Unbinder {
  private PocketMoneyFragment target;

  /**
   * Buy button reference, kept only so unbind can remove its listener.
   */
  private View view7f0a00b2;

  private View view7f0a0518;

  public PocketMoneyFragment_ViewBinding(final PocketMoneyFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception thrown when the id is missing or the view
    // has another type.
    target.dropdown = Utils.findRequiredViewAsType(source, R.id.dropdown, "field 'dropdown'", XCDropDownListView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onBtnBuyClicked'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", AppCompatButton.class);
    view7f0a00b2 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not start
    // onBtnBuyClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnBuyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onTvRecordClicked'");
    target.tvRecord = Utils.castView(view, R.id.tv_record, "field 'tvRecord'", TextView.class);
    view7f0a0518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvRecordClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PocketMoneyFragment target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropdown = null;
    target.rv = null;
    target.btnBuy = null;
    target.tvRecord = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous click listeners.
    view7f0a00b2.setOnClickListener(null);
    view7f0a00b2 = null;
    view7f0a0518.setOnClickListener(null);
    view7f0a0518 = null;
  }
}
