/*
 * Connects the view fields of CareEmotionAndGoodsFragment to a view tree and clears them again.
 * The constructor fills each field from source, and unbind nulls them and drops the target, so a
 * second unbind fails.
 */
package com.zenroro.families.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenroro.families.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CareEmotionAndGoodsFragment_ViewBinding implements Unbinder {
  private CareEmotionAndGoodsFragment target;

  @UiThread
  public CareEmotionAndGoodsFragment_ViewBinding(CareEmotionAndGoodsFragment target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type throws, with the quoted
    // field name in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imgEmptyIcon = Utils.findRequiredViewAsType(source, R.id.img_empty_icon, "field 'imgEmptyIcon'", ImageView.class);
    target.txtEmptyTitle = Utils.findRequiredViewAsType(source, R.id.txt_empty_title, "field 'txtEmptyTitle'", TextView.class);
    target.containerEmptyState = Utils.findRequiredViewAsType(source, R.id.container_empty_state, "field 'containerEmptyState'", RelativeLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CareEmotionAndGoodsFragment target = this.target;
    // Unbind works once; clearing target first is what makes a repeat call throw
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.imgEmptyIcon = null;
    target.txtEmptyTitle = null;
    target.containerEmptyState = null;
    target.smartRefreshLayout = null;
  }
}
