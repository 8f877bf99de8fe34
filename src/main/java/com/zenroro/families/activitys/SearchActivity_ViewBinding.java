/*
 * Fills the search screen's view fields on SearchActivity from the inflated layout and sends
 * clicks on the back icon and the search text to the activity's onClick. unbind undoes both steps.
 * Each lookup is a required one, so the constructor fails if the layout lacks any of these ids or
 * holds a view of another type. The two click-target fields keep the listened views so unbind can
 * detach their listeners after the activity's own fields are nulled. unbind may run only once for
 * a binding.
 */
package com.zenroro.families.activitys;

import android.view.View;
import android.widget.EditText;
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

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Holds the view given the click listener so unbind can remove it; the activity's ivLeft field
   * is cleared on its own.
   */
  private View ivLeftClickTarget;

  private View tvSearchClickTarget;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Searches the whole window through its decor view, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    View view;
    // The description names both the field and the method, so a missing id reports both uses in
    // its error.
    view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    ivLeftClickTarget = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both ivLeft and tvSearch forward to the same onClick, which has to tell them apart by
        // the view passed in.
        target.onClick(p0);
      }
    });
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
    tvSearchClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imgEmptyIcon = Utils.findRequiredViewAsType(source, R.id.img_empty_icon, "field 'imgEmptyIcon'", ImageView.class);
    target.txtEmptyTitle = Utils.findRequiredViewAsType(source, R.id.txt_empty_title, "field 'txtEmptyTitle'", TextView.class);
    target.containerEmptyState = Utils.findRequiredViewAsType(source, R.id.container_empty_state, "field 'containerEmptyState'", RelativeLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // target is read and then nulled first, so a second unbind finds null and throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.ivLeft = null;
    target.editSearch = null;
    target.tvSearch = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.imgEmptyIcon = null;
    target.txtEmptyTitle = null;
    target.containerEmptyState = null;
    target.smartRefreshLayout = null;

    // Removing the listener drops the anonymous class's hold on the activity, so the views no
    // longer keep it reachable.
    ivLeftClickTarget.setOnClickListener(null);
    ivLeftClickTarget = null;
    tvSearchClickTarget.setOnClickListener(null);
    tvSearchClickTarget = null;
  }
}
