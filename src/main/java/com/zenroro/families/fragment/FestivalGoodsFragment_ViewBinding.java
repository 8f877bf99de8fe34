/*
 * Sets the fragment's RecyclerView field rv from view R.id.rv and clears it on unbind; each
 * instance serves one bound view, and a second unbind throws.
 */
package com.zenroro.families.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenroro.families.R;

public class FestivalGoodsFragment_ViewBinding implements Unbinder {
  private FestivalGoodsFragment target;

  public FestivalGoodsFragment_ViewBinding(FestivalGoodsFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or not a RecyclerView, naming field 'rv' in the message.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FestivalGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
