/*
 * Looks up, in a given root view, each view the activity's annotated fields name and assigns it to
 * the matching field. unbind later clears them again. The required-view lookups fail on a missing
 * id or, for the typed lookups, on a view of the wrong class, so the layout must contain every
 * listed id.
 */
package com.zenroro.families.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenroro.families.R;

public class CardTemplatesActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind so a second unbind can be detected.
   */
  private CardTemplatesActivity target;

  public CardTemplatesActivity_ViewBinding(CardTemplatesActivity target) {
    // Uses the window's decor view as the root, so every view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public CardTemplatesActivity_ViewBinding(CardTemplatesActivity target, View source) {
    this.target = target;

    // topView is only required to exist; unlike the others it needs no cast because the field is a
    // plain View.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tvCenter, "field 'tvCenter'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CardTemplatesActivity target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.ivLeft = null;
    target.tvCenter = null;
    target.tvRight = null;
    target.ivRight = null;
    target.toolbar = null;
    target.recyclerView = null;
  }
}
