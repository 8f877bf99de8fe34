/*
 * Binds the appointment screen's views into the fields of a YuyueActivity and sends clicks on five
 * of them to its onViewClicked method. The constructor looks up every view under a root view and
 * fails fast if a view is absent or of the wrong type. It wraps each click handler in
 * ButterKnife's debouncing listener. unbind reverses this by clearing the activity's view fields
 * and detaching the listeners, and it may run only once per binding, since a second call throws.
 */
package com.zenroro.families.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.zenroro.families.R;
import com.zenroro.families.view.XCDropDownListView;

public class YuyueActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is non-null from construction until unbind, which sets it to null and
   * uses that to reject a repeated call.
   */
  private YuyueActivity target;

  /**
   * view7f0a01f1 and the four similar fields below keep the clickable views themselves, so unbind
   * can still remove their listeners after the activity's fields have been nulled.
   */
  private View view7f0a01f1;

  private View view7f0a01f2;

  private View view7f0a01e0;

  private View view7f0a01e5;

  private View view7f0a00f9;

  public YuyueActivity_ViewBinding(YuyueActivity target) {
    // Uses the window's decor view as the lookup root, so it must run after the activity's content
    // view is set; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public YuyueActivity_ViewBinding(final YuyueActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, which is fetched as a plain View first so it can be both
    // stored and given a listener before its typed field is set.
    View view;
    // findRequiredViewAsType throws IllegalStateException, with the quoted field description in
    // its message, when the id is not found under source or the view is not of the given class.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tvCenter, "field 'tvCenter'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.ivRight, "field 'ivRight'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.RadioButton1 = Utils.findRequiredViewAsType(source, R.id.RadioButton1, "field 'RadioButton1'", RadioButton.class);
    target.RadioButton2 = Utils.findRequiredViewAsType(source, R.id.RadioButton2, "field 'RadioButton2'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.dropdownViewSelect = Utils.findRequiredViewAsType(source, R.id.dropdown_view_select, "field 'dropdownViewSelect'", XCDropDownListView.class);
    // The description names both the field and the click method, so a failed lookup points at
    // either binding.
    view = Utils.findRequiredView(source, R.id.ivAddPrison, "field 'ivAddPrison' and method 'onViewClicked'");
    target.ivAddPrison = Utils.castView(view, R.id.ivAddPrison, "field 'ivAddPrison'", ImageView.class);
    view7f0a01f1 = view;
    // Debounced so a rapid double tap does not run the handler twice; every clickable view here
    // goes to the same onViewClicked, so the id of v is what tells them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerviewAdd = Utils.findRequiredViewAsType(source, R.id.recyclerview_add, "field 'recyclerviewAdd'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivAddVisit, "field 'ivAddVisit' and method 'onViewClicked'");
    target.ivAddVisit = Utils.castView(view, R.id.ivAddVisit, "field 'ivAddVisit'", ImageView.class);
    view7f0a01f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.spinnerReason = Utils.findRequiredViewAsType(source, R.id.spinnerReason, "field 'spinnerReason'", Spinner.class);
    target.llReason = Utils.findRequiredViewAsType(source, R.id.llReason, "field 'llReason'", LinearLayout.class);
    target.etRemarks = Utils.findRequiredViewAsType(source, R.id.etRemarks, "field 'etRemarks'", EditText.class);
    target.llRemarks = Utils.findRequiredViewAsType(source, R.id.llRemarks, "field 'llRemarks'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    view7f0a01e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onViewClicked'");
    target.imgRight = Utils.castView(view, R.id.img_right, "field 'imgRight'", ImageView.class);
    view7f0a01e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.rlvTimeSelector = Utils.findRequiredViewAsType(source, R.id.rlvTimeSelector, "field 'rlvTimeSelector'", RecyclerView.class);
    target.tvTimeNo = Utils.findRequiredViewAsType(source, R.id.tvTimeNo, "field 'tvTimeNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_yuyue, "field 'confirmYuyue' and method 'onViewClicked'");
    target.confirmYuyue = Utils.castView(view, R.id.confirm_yuyue, "field 'confirmYuyue'", Button.class);
    view7f0a00f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // topView is looked up as a plain View, with no type check.
    target.topView = Utils.findRequiredView(source, R.id.topView, "field 'topView'");
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tvNotice, "field 'tvNotice'", TextView.class);
    target.spinnerVisitDate = Utils.findRequiredViewAsType(source, R.id.spinnerVisitDate, "field 'spinnerVisitDate'", Spinner.class);
    target.tvVisitDateNoDate = Utils.findRequiredViewAsType(source, R.id.tvVisitDateNoDate, "field 'tvVisitDateNoDate'", TextView.class);
  }

  @Override
  public void unbind() {
    YuyueActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's references to its views lets the view tree be released once the
    // activity is gone; code that touches these fields after unbind sees null.
    target.ivLeft = null;
    target.tvCenter = null;
    target.tvRight = null;
    target.ivRight = null;
    target.toolbar = null;
    target.RadioButton1 = null;
    target.RadioButton2 = null;
    target.radioGroup = null;
    target.dropdownViewSelect = null;
    target.ivAddPrison = null;
    target.recyclerviewAdd = null;
    target.ivAddVisit = null;
    target.spinnerReason = null;
    target.llReason = null;
    target.etRemarks = null;
    target.llRemarks = null;
    target.imgLeft = null;
    target.txtTime = null;
    target.imgRight = null;
    target.calendarView = null;
    target.rlvTimeSelector = null;
    target.tvTimeNo = null;
    target.confirmYuyue = null;
    target.topView = null;
    target.tvNotice = null;
    target.spinnerVisitDate = null;
    target.tvVisitDateNoDate = null;

    // Listeners are removed because each anonymous listener captures target and would otherwise
    // keep the activity reachable from its views.
    view7f0a01f1.setOnClickListener(null);
    view7f0a01f1 = null;
    view7f0a01f2.setOnClickListener(null);
    view7f0a01f2 = null;
    view7f0a01e0.setOnClickListener(null);
    view7f0a01e0 = null;
    view7f0a01e5.setOnClickListener(null);
    view7f0a01e5 = null;
    view7f0a00f9.setOnClickListener(null);
    view7f0a00f9 = null;
  }
}
