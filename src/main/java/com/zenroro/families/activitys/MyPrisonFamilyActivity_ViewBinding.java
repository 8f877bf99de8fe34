/*
 * Connects MyPrisonFamilyActivity to its layout. The constructor looks up each required view in
 * source, assigns it to the activity's fields and routes clicks on btn_add and ivBack to
 * onViewClicked, which then switches on the view id. unbind reverses all of it. The two clicked
 * views are kept here so their listeners can be removed later.
 */
package com.zenroro.families.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroro.families.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyPrisonFamilyActivity_ViewBinding implements Unbinder {
  private MyPrisonFamilyActivity target;

  private View viewBtnAdd;

  private View viewIvBack;

  public MyPrisonFamilyActivity_ViewBinding(MyPrisonFamilyActivity target) {
    // Uses the window's decor view as the root, so every id must be found in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public MyPrisonFamilyActivity_ViewBinding(final MyPrisonFamilyActivity target, View source) {
    this.target = target;

    View view;
    target.recycleview_family = Utils.findRequiredViewAsType(source, R.id.recycleview_family, "field 'recycleview_family'", RecyclerView.class);
    target.container_empty_state = Utils.findRequiredViewAsType(source, R.id.container_empty_state, "field 'container_empty_state'", RelativeLayout.class);
    // Looked up as a plain View first because it is both cast into a field and given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'onViewClicked'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", Button.class);
    viewBtnAdd = view;
    // DebouncingOnClickListener drops rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txt_empty_title = Utils.findRequiredViewAsType(source, R.id.txt_empty_title, "field 'txt_empty_title'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyPrisonFamilyActivity target = this.target;
    // A second unbind fails here because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview_family = null;
    target.container_empty_state = null;
    target.btn_add = null;
    target.txt_empty_title = null;
    target.smartRefreshLayout = null;

    // Removing the listeners stops the views from calling back into the activity once bindings are
    // cleared.
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
