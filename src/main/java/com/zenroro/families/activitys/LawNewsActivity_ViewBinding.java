/*
 * Connects LawNewsActivity's four view fields to the views of a given tree and routes clicks on
 * ivBack to onViewClicked. unbind reverses this once.
 */
package com.zenroro.families.activitys;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroro.families.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LawNewsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind throws because of this.
   */
  private LawNewsActivity target;

  /**
   * Kept only so unbind can detach the back view's listener.
   */
  private View viewIvBack;

  public LawNewsActivity_ViewBinding(LawNewsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LawNewsActivity_ViewBinding(final LawNewsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rvNews'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A missing view throws, with this description in the message; the back view is bound only for
    // its click.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LawNewsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvNews = null;
    target.refresh = null;
    target.tvTitle = null;

    // The back listener is detached last, after the four fields are cleared.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
