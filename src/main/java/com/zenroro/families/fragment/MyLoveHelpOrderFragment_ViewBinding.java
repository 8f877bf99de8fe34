/*
 * Binds MyLoveHelpOrderFragment's list, empty-state and refresh views by id when constructed, and
 * clears them on unbind. findRequiredViewAsType fails if an id is missing from the source view or
 * its view has another type, so the inflated layout must provide all five.
 */
package com.zenroro.families.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenroro.families.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyLoveHelpOrderFragment_ViewBinding implements Unbinder {
  private MyLoveHelpOrderFragment target;

  public MyLoveHelpOrderFragment_ViewBinding(MyLoveHelpOrderFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imgEmptyIcon = Utils.findRequiredViewAsType(source, R.id.img_empty_icon, "field 'imgEmptyIcon'", ImageView.class);
    target.txtEmptyTitle = Utils.findRequiredViewAsType(source, R.id.txt_empty_title, "field 'txtEmptyTitle'", TextView.class);
    target.containerEmptyState = Utils.findRequiredViewAsType(source, R.id.container_empty_state, "field 'containerEmptyState'", RelativeLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyLoveHelpOrderFragment target = this.target;
    // A second unbind throws here, because target is nulled before the fields are cleared. After
    // unbinding, the fragment's five view fields are null and must not be used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.imgEmptyIcon = null;
    target.txtEmptyTitle = null;
    target.containerEmptyState = null;
    target.smartRefreshLayout = null;
  }
}
