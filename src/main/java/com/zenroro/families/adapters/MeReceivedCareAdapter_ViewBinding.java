/*
 * Assigns the six view fields of MeReceivedCareAdapter from a root view by id and nulls them on
 * unbind; once unbound, this binding cannot be unbound again.
 */
package com.zenroro.families.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenroro.families.R;

public class MeReceivedCareAdapter_ViewBinding implements Unbinder {
  private MeReceivedCareAdapter target;

  public MeReceivedCareAdapter_ViewBinding(MeReceivedCareAdapter target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tvUser, "field 'tvUser'", TextView.class);
    // v is looked up as a plain View, so no class check applies to it. The typed lookups around it
    // fail if the view found has another class.
    target.v = Utils.findRequiredView(source, R.id.v, "field 'v'");
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    MeReceivedCareAdapter target = this.target;
    // Guards against unbinding twice; the target reference is dropped first, then each field is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvUser = null;
    target.v = null;
    target.tvType = null;
    target.tvTime = null;
    target.iv = null;
  }
}
