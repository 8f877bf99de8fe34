/*
 * Binds the visiting-relatives list screen's views to the activity's fields, including the refresh
 * layout and the empty-state container. Commit-button clicks go to the activity's onViewClicked,
 * which takes no argument. The constructor looks up each id under the given root and keeps the
 * button separately for unbind. unbind may run only once: it nulls the activity's fields and
 * removes the listener, and a second call throws.
 */
package com.zenroro.families.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroro.families.R;

public class RelativesOfVisitActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which uses null to detect a repeated call.
   */
  private RelativesOfVisitActivity target;

  /**
   * Holds the button apart from target.btCommit so unbind can still remove its listener after that
   * field is nulled.
   */
  private View btCommitView;

  /**
   * The decor view root searches the whole window, so the layout must already be set when this
   * runs.
   */
  public RelativesOfVisitActivity_ViewBinding(RelativesOfVisitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RelativesOfVisitActivity_ViewBinding(final RelativesOfVisitActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tvCenter, "field 'tvCenter'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.rlvRelatives = Utils.findRequiredViewAsType(source, R.id.rlvRelatives, "field 'rlvRelatives'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btCommit, "field 'btCommit' and method 'onViewClicked'");
    target.btCommit = Utils.castView(view, R.id.btCommit, "field 'btCommit'", Button.class);
    btCommitView = view;
    // The debouncing listener filters quick repeat taps, so one burst of clicks commits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is not passed on, since this button is the only clickable view bound
        // here.
        target.onViewClicked();
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.txt_empty_title = Utils.findRequiredViewAsType(source, R.id.txt_empty_title, "field 'txt_empty_title'", TextView.class);
    target.container_empty_state = Utils.findRequiredViewAsType(source, R.id.container_empty_state, "field 'container_empty_state'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RelativesOfVisitActivity target = this.target;
    // target is nulled next, so a second unbind fails here instead of touching released fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.topView = null;
    target.ivLeft = null;
    target.tvCenter = null;
    target.ivRight = null;
    target.rlvRelatives = null;
    target.btCommit = null;
    target.smartRefreshLayout = null;
    target.tvRight = null;
    target.txt_empty_title = null;
    target.container_empty_state = null;

    // The listener is detached through the saved reference because target.btCommit is already null
    // at this point.
    btCommitView.setOnClickListener(null);
    btCommitView = null;
  }
}
