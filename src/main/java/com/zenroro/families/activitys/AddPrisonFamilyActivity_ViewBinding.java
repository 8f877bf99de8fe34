/*
 * Binds the activity's layout views to its fields and routes taps on three of them to its
 * onViewClicked method. The constructor looks up each view by resource ID under a source view,
 * failing at once if a view is missing or has the wrong type. It also keeps the three clickable
 * views so their listeners can be removed later. unbind works once per binding: it nulls every
 * field it set and detaches the listeners, and a second call throws.
 */
package com.zenroro.families.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroro.families.R;
import com.zenroro.families.view.XCDropDownListView;

public class AddPrisonFamilyActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already released.
   */
  private AddPrisonFamilyActivity target;

  /**
   * The clickable views are stored here as well as in the target's fields so unbind can still
   * reach them after those fields are nulled.
   */
  private View ivBackView;

  private View flGetVisitIconView;

  private View btnConfirmView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set or the
   * required lookups below throw.
   */
  public AddPrisonFamilyActivity_ViewBinding(AddPrisonFamilyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddPrisonFamilyActivity_ViewBinding(final AddPrisonFamilyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this ID exists under source, and the description
    // string goes into that error. castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a click that follows another too closely, then forwards it
    // through doClick. All three listeners call the same onViewClicked with the tapped view, so
    // that method gets ivBack, flGetVisitIcon or btn_confirm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views that need no listener are looked up and type-checked in one call.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    target.rlvImage = Utils.findRequiredViewAsType(source, R.id.rlvImage, "field 'rlvImage'", RecyclerView.class);
    target.dropdown_sel_province = Utils.findRequiredViewAsType(source, R.id.dropdown_sel_province, "field 'dropdown_sel_province'", XCDropDownListView.class);
    target.dropdown_sel_prison = Utils.findRequiredViewAsType(source, R.id.dropdown_sel_prison, "field 'dropdown_sel_prison'", XCDropDownListView.class);
    target.dropdown_sel_locate = Utils.findRequiredViewAsType(source, R.id.dropdown_sel_locate, "field 'dropdown_sel_locate'", XCDropDownListView.class);
    target.dropdown_sel_relationship = Utils.findRequiredViewAsType(source, R.id.dropdown_sel_relationship, "field 'dropdown_sel_relationship'", XCDropDownListView.class);
    target.edit_family = Utils.findRequiredViewAsType(source, R.id.edit_family, "field 'edit_family'", EditText.class);
    target.group_sex = Utils.findRequiredViewAsType(source, R.id.group_sex, "field 'group_sex'", RadioGroup.class);
    target.edit_age = Utils.findRequiredViewAsType(source, R.id.edit_age, "field 'edit_age'", EditText.class);
    target.edit_id = Utils.findRequiredViewAsType(source, R.id.edit_id, "field 'edit_id'", EditText.class);
    target.edit_note = Utils.findRequiredViewAsType(source, R.id.edit_note, "field 'edit_note'", EditText.class);
    view = Utils.findRequiredView(source, R.id.flGetVisitIcon, "field 'flGetVisitIcon' and method 'onViewClicked'");
    target.flGetVisitIcon = Utils.castView(view, R.id.flGetVisitIcon, "field 'flGetVisitIcon'", FrameLayout.class);
    flGetVisitIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onViewClicked'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivVisitIcon = Utils.findRequiredViewAsType(source, R.id.ivVisitIcon, "field 'ivVisitIcon'", ImageView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    AddPrisonFamilyActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already-nulled view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later call reaches the check above.
    this.target = null;

    // Dropping these references keeps the target from holding views after the binding is released.
    target.ivBack = null;
    target.toolbar = null;
    target.etAddress = null;
    target.rlvImage = null;
    target.dropdown_sel_province = null;
    target.dropdown_sel_prison = null;
    target.dropdown_sel_locate = null;
    target.dropdown_sel_relationship = null;
    target.edit_family = null;
    target.group_sex = null;
    target.edit_age = null;
    target.edit_id = null;
    target.edit_note = null;
    target.flGetVisitIcon = null;
    target.btn_confirm = null;
    target.ivVisitIcon = null;
    target.tvMsg = null;

    // The anonymous listeners capture the target, so detaching them also removes the views'
    // reference back to it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    flGetVisitIconView.setOnClickListener(null);
    flGetVisitIconView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
