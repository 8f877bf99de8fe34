/*
 * Binds the user-center fragment's nine views and its two clickable rows to that fragment. The
 * constructor looks up each view by id and sends clicks on tvRegister and llLoginOut into the
 * fragment's single onViewClicked. unbind nulls the fields and removes both listeners, and it
 * throws if called twice.
 */
package com.zenroro.families.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroro.families.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserCenterFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private UserCenterFragment target;

  /**
   * Both of these view references exist only so unbind can remove their click listeners.
   */
  private View tvRegisterView;

  private View llLoginOutView;

  /**
   * Any id missing from the layout makes this constructor throw, so every bound view must exist in
   * the inflated layout.
   */
  public UserCenterFragment_ViewBinding(final UserCenterFragment target, View source) {
    this.target = target;

    View view;
    target.rlvItem = Utils.findRequiredViewAsType(source, R.id.rlvItem, "field 'rlvItem'", RecyclerView.class);
    target.civUserHead = Utils.findRequiredViewAsType(source, R.id.civUserHead, "field 'civUserHead'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvUserCarId = Utils.findRequiredViewAsType(source, R.id.tvUserCarId, "field 'tvUserCarId'", TextView.class);
    target.tvUserMobile = Utils.findRequiredViewAsType(source, R.id.tvUserMobile, "field 'tvUserMobile'", TextView.class);
    // The register and logout views each get a field and a listener, so each is looked up once as
    // a View and then cast.
    view = Utils.findRequiredView(source, R.id.tvRegister, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tvRegister, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    // Both listeners call the same onViewClicked, and the fragment branches on the clicked view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two have no click handler, so a single typed lookup is enough.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvUserHead = Utils.findRequiredViewAsType(source, R.id.tvUserHead, "field 'tvUserHead'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llLoginOut, "field 'llLoginOut' and method 'onViewClicked'");
    target.llLoginOut = Utils.castView(view, R.id.llLoginOut, "field 'llLoginOut'", LinearLayout.class);
    llLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    UserCenterFragment target = this.target;
    // Clearing target first makes any later unbind call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvItem = null;
    target.civUserHead = null;
    target.tvUserName = null;
    target.tvUserCarId = null;
    target.tvUserMobile = null;
    target.tvRegister = null;
    target.toolbar = null;
    target.tvUserHead = null;
    target.llLoginOut = null;

    // Listeners are removed after the fields are cleared; they would otherwise keep the fragment
    // reachable from the views.
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    llLoginOutView.setOnClickListener(null);
    llLoginOutView = null;
  }
}
