/*
 * Connects LoveCardAndVideoFragment's two RecyclerView fields, the channel strip and the content
 * list, to views looked up by id in the given layout. It fails when either view is absent, and it
 * sets both fields to null on unbind.
 */
package com.zenroro.families.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenroro.families.R;

public class LoveCardAndVideoFragment_ViewBinding implements Unbinder {
  private LoveCardAndVideoFragment target;

  public LoveCardAndVideoFragment_ViewBinding(LoveCardAndVideoFragment target, View source) {
    this.target = target;

    target.recycleview_type = Utils.findRequiredViewAsType(source, R.id.recycleview_type, "field 'recycleview_type'", RecyclerView.class);
    target.recycleview_content = Utils.findRequiredViewAsType(source, R.id.recycleview_content, "field 'recycleview_content'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LoveCardAndVideoFragment target = this.target;
    // Unbinding twice throws because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview_type = null;
    target.recycleview_content = null;
  }
}
