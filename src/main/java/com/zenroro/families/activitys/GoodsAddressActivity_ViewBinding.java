/*
 * Binds GoodsAddressActivity's view fields to its layout. Taps on the back icon, the region row
 * and the commit button all go to the activity's one onClick method, which tells them apart by
 * view id. Each clickable view is also kept in its own field, so unbind can remove its listener
 * after the target's fields are cleared. unbind may run only once and sets every bound field to
 * null.
 */
package com.zenroro.families.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroro.families.R;

public class GoodsAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which also marks the bindings as cleared.
   */
  private GoodsAddressActivity target;

  /**
   * This field and the two below hold the clickable views, so their listeners can be removed even
   * after the target's fields are null.
   */
  private View ivLeftView;

  private View llChoiceAddressView;

  private View btCommitView;

  @UiThread
  public GoodsAddressActivity_ViewBinding(GoodsAddressActivity target) {
    // With no explicit source, the search starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsAddressActivity_ViewBinding(final GoodsAddressActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    // For a clickable view, one lookup serves both the field and the listener, and castView checks
    // the view's class afterwards.
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The tapped view is passed on as p0, so onClick receives the same view whose id it switches
    // on; the debouncing listener drops a tap that follows the previous one too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tvCenter, "field 'tvCenter'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llChoiceAddress, "field 'llChoiceAddress' and method 'onClick'");
    target.llChoiceAddress = Utils.castView(view, R.id.llChoiceAddress, "field 'llChoiceAddress'", LinearLayout.class);
    llChoiceAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etAddressDetail = Utils.findRequiredViewAsType(source, R.id.etAddressDetail, "field 'etAddressDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btCommit, "field 'btCommit' and method 'onClick'");
    target.btCommit = Utils.castView(view, R.id.btCommit, "field 'btCommit'", Button.class);
    btCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsAddressActivity target = this.target;
    // A second call to unbind fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.ivLeft = null;
    target.tvCenter = null;
    target.tvRight = null;
    target.ivRight = null;
    target.toolbar = null;
    target.tvAddress = null;
    target.llChoiceAddress = null;
    target.etAddressDetail = null;
    target.btCommit = null;

    // The listeners are removed through the kept views, because the target's fields are already
    // null at this point.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    llChoiceAddressView.setOnClickListener(null);
    llChoiceAddressView = null;
    btCommitView.setOnClickListener(null);
    btCommitView = null;
  }
}
