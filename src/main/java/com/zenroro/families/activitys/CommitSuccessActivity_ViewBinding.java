/*
 * Assigns each annotated view field of CommitSuccessActivity from a given root view. It also
 * routes btBack clicks to onViewClicked through a debouncing listener. unbind reverses both steps:
 * it clears every field, removes the click listener and refuses to run twice.
 */
package com.zenroro.families.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroro.families.R;

public class CommitSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; nulled in unbind to mark the bindings as cleared.
   */
  private CommitSuccessActivity target;

  /**
   * Own reference to the clicked view, so unbind can remove its listener after target.btBack has
   * already been set to null.
   */
  private View btBackView;

  public CommitSuccessActivity_ViewBinding(CommitSuccessActivity target) {
    // Uses the window's decor view as the search root, which holds the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public CommitSuccessActivity_ViewBinding(CommitSuccessActivity target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tvCenter, "field 'tvCenter'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgEmptyIcon = Utils.findRequiredViewAsType(source, R.id.img_empty_icon, "field 'imgEmptyIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    View view;
    // Looked up as a plain View first so the same reference can serve the cast field, the stored
    // copy and the listener.
    view = Utils.findRequiredView(source, R.id.btBack, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.btBack, "field 'btBack'", AppCompatButton.class);
    btBackView = view;
    // The debouncing listener drops further clicks until the current one has been handled on the
    // main thread, so a double tap starts Main1Activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.containerEmptyState = Utils.findRequiredViewAsType(source, R.id.container_empty_state, "field 'containerEmptyState'", RelativeLayout.class);
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
  }

  @Override
  public void unbind() {
    CommitSuccessActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvCenter = null;
    target.tvRight = null;
    target.ivRight = null;
    target.toolbar = null;
    target.imgEmptyIcon = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.btBack = null;
    target.containerEmptyState = null;
    target.topView = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    btBackView.setOnClickListener(null);
    btBackView = null;
  }
}
