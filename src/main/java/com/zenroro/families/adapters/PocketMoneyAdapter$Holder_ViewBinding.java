/*
 * Finds the holder's tv TextView in the item view when constructed and clears it again in unbind.
 * The holder's constructor reaches this class through ButterKnife.bind.
 */
package com.zenroro.families.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenroro.families.R;

public class PocketMoneyAdapter$Holder_ViewBinding implements Unbinder {
  private PocketMoneyAdapter.Holder target;

  @UiThread
  public PocketMoneyAdapter$Holder_ViewBinding(PocketMoneyAdapter.Holder target, View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PocketMoneyAdapter.Holder target = this.target;
    // A second unbind call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
