/*
 * Binds RelativeFamilyDetailActivity's layout views to its fields and wires the delete button to
 * the activity's onClick. The constructor looks up each required view by id and keeps the delete
 * button in btDeleteView so its listener can be detached later. unbind nulls every field and
 * removes that listener, and it may run only once.
 */
package com.zenroro.families.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroro.families.R;

public class RelativeFamilyDetailActivity_ViewBinding implements Unbinder {
  private RelativeFamilyDetailActivity target;

  /**
   * Kept apart from target.btDelete so that unbind can still remove the click listener after the
   * target reference is cleared.
   */
  private View btDeleteView;

  public RelativeFamilyDetailActivity_ViewBinding(RelativeFamilyDetailActivity target) {
    // Searches the whole decor view, so all ids must be present in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listener captures it.
   */
  public RelativeFamilyDetailActivity_ViewBinding(final RelativeFamilyDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvCardId = Utils.findRequiredViewAsType(source, R.id.tvCardId, "field 'tvCardId'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
    target.tvPrisonName = Utils.findRequiredViewAsType(source, R.id.tvPrisonName, "field 'tvPrisonName'", TextView.class);
    target.tvRelative = Utils.findRequiredViewAsType(source, R.id.tvRelative, "field 'tvRelative'", TextView.class);
    target.tvShenHeStatus = Utils.findRequiredViewAsType(source, R.id.tvShenHeStatus, "field 'tvShenHeStatus'", TextView.class);
    target.ivVisitImage = Utils.findRequiredViewAsType(source, R.id.ivVisitImage, "field 'ivVisitImage'", ImageView.class);
    target.ivRelativeImage = Utils.findRequiredViewAsType(source, R.id.ivRelativeImage, "field 'ivRelativeImage'", ImageView.class);
    target.rlvImage = Utils.findRequiredViewAsType(source, R.id.rlvImage, "field 'rlvImage'", RecyclerView.class);
    // One lookup serves both the field and the click binding, and the message names both for the
    // missing-view error.
    view = Utils.findRequiredView(source, R.id.btDelete, "field 'btDelete' and method 'onClick'");
    // castView throws if the view found is not a Button.
    target.btDelete = Utils.castView(view, R.id.btDelete, "field 'btDelete'", Button.class);
    btDeleteView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable step is posted back to
    // the main thread, which guards against a double tap opening two confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    RelativeFamilyDetailActivity target = this.target;
    // target is nulled first, so a repeated unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.toolbar = null;
    target.tvName = null;
    target.tvCardId = null;
    target.tvMobile = null;
    target.tvPrisonName = null;
    target.tvRelative = null;
    target.tvShenHeStatus = null;
    target.ivVisitImage = null;
    target.ivRelativeImage = null;
    target.rlvImage = null;
    target.btDelete = null;

    // Removes the listener so the button no longer holds the anonymous class that references the
    // activity.
    btDeleteView.setOnClickListener(null);
    btDeleteView = null;
  }
}
