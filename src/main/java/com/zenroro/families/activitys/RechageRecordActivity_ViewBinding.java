/*
 * Binds RechageRecordActivity's toolbar, list and refresh layout, and sends back-icon taps to
 * onViewClicked, which finishes the activity. unbind reverses this and may run only once.
 */
package com.zenroro.families.activitys;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroro.families.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RechageRecordActivity_ViewBinding implements Unbinder {
  private RechageRecordActivity target;

  private View ivBackView;

  public RechageRecordActivity_ViewBinding(RechageRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechageRecordActivity_ViewBinding(final RechageRecordActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    // ivBack has no field in the activity, so this view is kept only here, to detach its listener
    // in unbind.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RechageRecordActivity target = this.target;
    // A second unbind throws. After the first, rv is null, which is why the activity checks rv
    // before using it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rv = null;
    target.refreshLayout = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
