/*
 * Assigns each annotated field of ConsultAndServiceActivity from a given root view. It wires two
 * debounced click listeners, ivBack to onIvBackClicked and iv_ask to onViewClicked. unbind clears
 * every field, detaches both listeners and throws on a second call.
 */
package com.zenroro.families.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroro.families.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ConsultAndServiceActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null in unbind, which lets a repeated unbind be detected.
   */
  private ConsultAndServiceActivity target;

  /**
   * Own references to the two clickable views, kept so unbind can detach their listeners after the
   * activity's fields are nulled.
   */
  private View ivBackView;

  private View ivAskView;

  public ConsultAndServiceActivity_ViewBinding(ConsultAndServiceActivity target) {
    // Searches from the window's decor view, which contains the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public ConsultAndServiceActivity_ViewBinding(ConsultAndServiceActivity target, View source) {
    this.target = target;

    // One local is reused for both clickable views: each is found as a plain View, cast into its
    // field, stored, and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onIvBackClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores repeat clicks until the current one has been handled, so a
    // fast double tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvBackClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_ask, "field 'ivAsk' and method 'onViewClicked'");
    target.ivAsk = Utils.castView(view, R.id.iv_ask, "field 'ivAsk'", ImageView.class);
    ivAskView = view;
    // Same debounced wiring for the ask button, so a double tap opens AskQuestionActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.imgEmptyIcon = Utils.findRequiredViewAsType(source, R.id.img_empty_icon, "field 'imgEmptyIcon'", ImageView.class);
    target.txtEmptyTitle = Utils.findRequiredViewAsType(source, R.id.txt_empty_title, "field 'txtEmptyTitle'", TextView.class);
    target.containerEmptyState = Utils.findRequiredViewAsType(source, R.id.container_empty_state, "field 'containerEmptyState'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ConsultAndServiceActivity target = this.target;
    // Guards against a second unbind, which would otherwise find the fields already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.rv = null;
    target.ivAsk = null;
    target.refreshLayout = null;
    target.imgEmptyIcon = null;
    target.txtEmptyTitle = null;
    target.containerEmptyState = null;

    // Listeners are removed through the stored views because target.ivBack and target.ivAsk are
    // already null here; this drops the listeners' hold on the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivAskView.setOnClickListener(null);
    ivAskView = null;
  }
}
