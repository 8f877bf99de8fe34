/*
 * Fills the fragment's view fields from the inflated layout, wires the button to onViewClicked,
 * and undoes both on unbind. The constructor looks up each required view by id and fails if one is
 * missing or of another type. The button's view is kept so unbind can remove its listener. unbind
 * may run once; the cleared target makes a second call throw.
 */
package com.zenroro.families.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroro.families.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VisitAppointmentFragment_ViewBinding implements Unbinder {
  private VisitAppointmentFragment target;

  /**
   * Held only so unbind can remove the click listener.
   */
  private View btYuYueView;

  public VisitAppointmentFragment_ViewBinding(final VisitAppointmentFragment target, View source) {
    this.target = target;

    View view;
    // Field recyclerView reads id recycleview; the two names differ, so a rename must change both
    // the layout and this line.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // Looked up as a plain View first so the same object gets both the cast into btYuYue and the
    // listener; the description names field and method for the error message.
    view = Utils.findRequiredView(source, R.id.btYuYue, "field 'btYuYue' and method 'onViewClicked'");
    target.btYuYue = Utils.castView(view, R.id.btYuYue, "field 'btYuYue'", Button.class);
    btYuYueView = view;
    // ButterKnife's debouncing listener lets one click through until the main thread runs again,
    // so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.container_empty_state = Utils.findRequiredViewAsType(source, R.id.container_empty_state, "field 'container_empty_state'", RelativeLayout.class);
    target.img_yuyue = Utils.findRequiredViewAsType(source, R.id.img_yuyue, "field 'img_yuyue'", ImageView.class);
    target.txt_empty_title = Utils.findRequiredViewAsType(source, R.id.txt_empty_title, "field 'txt_empty_title'", TextView.class);
  }

  @Override
  public void unbind() {
    VisitAppointmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind hit the check above.
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.btYuYue = null;
    target.toolbar = null;
    target.container_empty_state = null;
    target.img_yuyue = null;
    target.txt_empty_title = null;

    // Removing the listener drops the button's reference to the fragment through the anonymous
    // class.
    btYuYueView.setOnClickListener(null);
    btYuYueView = null;
  }
}
