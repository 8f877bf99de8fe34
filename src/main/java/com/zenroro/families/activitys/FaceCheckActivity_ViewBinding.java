/*
 * Connects FaceCheckActivity's view fields to the views in its layout and sends taps on tvReCheck
 * to onViewClicked. The constructor looks up each view by id and fails if one is missing or has
 * the wrong type. It keeps the tvReCheck view so unbind can remove that view's listener later.
 * unbind clears every field so the activity's views can be released, and it may run only once.
 */
package com.zenroro.families.activitys;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroro.families.R;

public class FaceCheckActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; that null also marks the bindings as cleared.
   */
  private FaceCheckActivity target;

  /**
   * Kept apart from target.tvReCheck so the listener can still be removed after the target's
   * fields have been cleared.
   */
  private View tvReCheckView;

  @UiThread
  public FaceCheckActivity_ViewBinding(FaceCheckActivity target) {
    // With no explicit source, the search starts at the window's decor view, which holds the whole
    // content hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceCheckActivity_ViewBinding(final FaceCheckActivity target, View source) {
    this.target = target;

    View view;
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tvCenter, "field 'tvCenter'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.surfaceLayout = Utils.findRequiredViewAsType(source, R.id.surface_layout, "field 'surfaceLayout'", FrameLayout.class);
    target.imageviewScanbg = Utils.findRequiredViewAsType(source, R.id.imageview_scanbg, "field 'imageviewScanbg'", ImageView.class);
    target.previewContainer = Utils.findRequiredViewAsType(source, R.id.preview_container, "field 'previewContainer'", RelativeLayout.class);
    // The lookup message names both the field and the click method, since a missing view breaks
    // both of them.
    view = Utils.findRequiredView(source, R.id.tvReCheck, "field 'tvReCheck' and method 'onViewClicked'");
    target.tvReCheck = Utils.castView(view, R.id.tvReCheck, "field 'tvReCheck'", TextView.class);
    tvReCheckView = view;
    // The debouncing listener drops a tap that follows the previous one too closely before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FaceCheckActivity target = this.target;
    // A second call to unbind fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.ivLeft = null;
    target.tvCenter = null;
    target.tvRight = null;
    target.ivRight = null;
    target.toolbar = null;
    target.surfaceLayout = null;
    target.imageviewScanbg = null;
    target.previewContainer = null;
    target.tvReCheck = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    tvReCheckView.setOnClickListener(null);
    tvReCheckView = null;
  }
}
