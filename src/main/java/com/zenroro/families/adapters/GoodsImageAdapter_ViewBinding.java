/*
 * Wires GoodsImageAdapter's ivImage field to the R.id.ivImage view found under a given root,
 * checking that it is an ImageView, and clears the field again on unbind.
 */
package com.zenroro.families.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenroro.families.R;

public class GoodsImageAdapter_ViewBinding implements Unbinder {
  private GoodsImageAdapter target;

  public GoodsImageAdapter_ViewBinding(GoodsImageAdapter target, View source) {
    this.target = target;

    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    GoodsImageAdapter target = this.target;
    // A second unbind fails fast here instead of nulling an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImage = null;
  }
}
