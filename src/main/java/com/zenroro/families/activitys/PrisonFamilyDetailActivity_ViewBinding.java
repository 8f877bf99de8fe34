/*
 * Connects PrisonFamilyDetailActivity's annotated fields to views found by id and sends taps on
 * the delete button to its onClick. The one-argument constructor uses the window's decor view as
 * the search root. The two-argument constructor accepts any root and looks up each required view;
 * the quoted description appears in the error if an id is missing or has the wrong type. unbind
 * undoes this once: it nulls the fields, removes the click listener and throws if it is called
 * again.
 */
package com.zenroro.families.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroro.families.R;

public class PrisonFamilyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null value here is how a repeated unbind is detected.
   */
  private PrisonFamilyDetailActivity target;

  /**
   * Kept separately so unbind can remove the click listener after target.btDelete has been nulled.
   */
  private View btDeleteView;

  public PrisonFamilyDetailActivity_ViewBinding(PrisonFamilyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrisonFamilyDetailActivity_ViewBinding(final PrisonFamilyDetailActivity target,
      View source) {
    this.target = target;

    // topView and view are bound without a type check because their fields are declared as plain
    // View.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tvCenter, "field 'tvCenter'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivZhengMing = Utils.findRequiredViewAsType(source, R.id.ivZhengMing, "field 'ivZhengMing'", ImageView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tvBeizhu, "field 'tvBeizhu'", TextView.class);
    target.tvShenHeStatus = Utils.findRequiredViewAsType(source, R.id.tvShenHeStatus, "field 'tvShenHeStatus'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.tvPrisonAddress = Utils.findRequiredViewAsType(source, R.id.tvPrisonAddress, "field 'tvPrisonAddress'", TextView.class);
    target.tvPrison = Utils.findRequiredViewAsType(source, R.id.tvPrison, "field 'tvPrison'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tvAge, "field 'tvAge'", TextView.class);
    target.tvCardId = Utils.findRequiredViewAsType(source, R.id.tvCardId, "field 'tvCardId'", TextView.class);
    target.tvRelation = Utils.findRequiredViewAsType(source, R.id.tvRelation, "field 'tvRelation'", TextView.class);
    target.rlvImage = Utils.findRequiredViewAsType(source, R.id.rlvImage, "field 'rlvImage'", RecyclerView.class);
    View view;
    // The button is looked up once and used both for the Button field and for the listener. The
    // description names both the field and the method, so a missing id points at both.
    view = Utils.findRequiredView(source, R.id.btDelete, "field 'btDelete' and method 'onClick'");
    target.btDelete = Utils.castView(view, R.id.btDelete, "field 'btDelete'", Button.class);
    btDeleteView = view;
    // DebouncingOnClickListener ignores a second tap that arrives before the first is handled, so
    // a double tap opens only one confirm dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    PrisonFamilyDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.ivLeft = null;
    target.tvCenter = null;
    target.tvRight = null;
    target.ivRight = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.ivZhengMing = null;
    target.view = null;
    target.tvBeizhu = null;
    target.tvShenHeStatus = null;
    target.nestedScrollView = null;
    target.tvPrisonAddress = null;
    target.tvPrison = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvAge = null;
    target.tvCardId = null;
    target.tvRelation = null;
    target.rlvImage = null;
    target.btDelete = null;

    // Detaching the listener drops the view's reference to the activity via this binding's
    // anonymous listener.
    btDeleteView.setOnClickListener(null);
    btDeleteView = null;
  }
}
