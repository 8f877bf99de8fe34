/*
 * Binds PublicServiceActivity's toolbar, top view and recycler view by id. When only the activity
 * is given, the window's decor view is used as the root. Each lookup fails if the id is missing or
 * has another type. unbind nulls the three fields once and throws if called again.
 */
package com.zenroro.families.activitys;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenroro.families.R;

public class PublicServiceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as already released.
   */
  private PublicServiceActivity target;

  public PublicServiceActivity_ViewBinding(PublicServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublicServiceActivity_ViewBinding(PublicServiceActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PublicServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.topView = null;
    target.recyclerView = null;
  }
}
