/*
 * Finds the tvTitle TextView and the image ImageView in a given view and stores them on the
 * adapter's fields. ButterKnife.bind in setData triggers this for every row bound, and unbind sets
 * both fields to null.
 */
package com.zenroro.families.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenroro.families.R;

public class YuYueCancelReasonAdapter_ViewBinding implements Unbinder {
  private YuYueCancelReasonAdapter target;

  @UiThread
  public YuYueCancelReasonAdapter_ViewBinding(YuYueCancelReasonAdapter target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YuYueCancelReasonAdapter target = this.target;
    // Calling unbind twice throws, because the first call clears target before setting the fields
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.image = null;
  }
}
