/*
 * Binds the law-popularizing fragment's views and its search-row click to that fragment, and
 * undoes both on request. The constructor finds every view in the inflated layout and writes it
 * into the fragment's fields. unbind clears those fields and the click listener, and may run only
 * once.
 */
package com.zenroro.families.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroro.families.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class PopularizingLawFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private PopularizingLawFragment target;

  /**
   * Kept only so unbind can remove the click listener it set on this view.
   */
  private View llSearchView;

  public PopularizingLawFragment_ViewBinding(final PopularizingLawFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so layout and fields must stay in step.
    target.rvHotNews = Utils.findRequiredViewAsType(source, R.id.rv_hot_news, "field 'rvHotNews'", RecyclerView.class);
    target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", EditText.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recycleview_type = Utils.findRequiredViewAsType(source, R.id.recycleview_type, "field 'recycleview_type'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // Found as a plain View first because it serves two uses: it is cast for the field, and it
    // gets the click listener.
    view = Utils.findRequiredView(source, R.id.llSearch, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    // The debouncing listener ignores further clicks that arrive before the first one has been
    // handled, so onViewClicked runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PopularizingLawFragment target = this.target;
    // A second unbind fails loudly instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHotNews = null;
    target.edit_search = null;
    target.banner = null;
    target.recycleview_type = null;
    target.refresh = null;
    target.llSearch = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the view no
    // longer holds it.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
