/*
 * View binding for the activity_yuyue layout. It holds seventeen child views under a LinearLayout
 * root: two radio buttons and a radio group, two spinners, two RecyclerViews, an EditText, an
 * XCDropDownListView, and several text views, image views and inner LinearLayouts. inflate builds
 * the tree and passes it to bind. bind resolves every child by id in declaration order and calls
 * the private constructor only once all seventeen are found, so each public field of a constructed
 * object is non-null. A lookup that returns null ends the sequence with a NullPointerException
 * naming that id.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenroro.families.R;
import com.zenroro.families.view.XCDropDownListView;

public final class ActivityYuyueBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are named after their ids. RadioButton1 and RadioButton2 keep their capital letter,
   * while snake_case ids such as confirm_yuyue become camelCase fields such as confirmYuyue.
   */
  @NonNull
  public final RadioButton RadioButton1;

  @NonNull
  public final RadioButton RadioButton2;

  @NonNull
  public final Button confirmYuyue;

  /**
   * Typed as XCDropDownListView, so the view with this id must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final XCDropDownListView dropdownViewSelect;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final ImageView ivAddPrison;

  @NonNull
  public final ImageView ivAddVisit;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final LinearLayout llRemarks;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerviewAdd;

  @NonNull
  public final RecyclerView rlvTimeSelector;

  @NonNull
  public final Spinner spinnerReason;

  @NonNull
  public final Spinner spinnerVisitDate;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvTimeNo;

  @NonNull
  public final TextView tvVisitDateNoDate;

  /**
   * Only bind calls this, after checking every argument for null, so the constructor just stores
   * the values.
   */
  private ActivityYuyueBinding(@NonNull LinearLayout rootView, @NonNull RadioButton RadioButton1,
      @NonNull RadioButton RadioButton2, @NonNull Button confirmYuyue,
      @NonNull XCDropDownListView dropdownViewSelect, @NonNull EditText etRemarks,
      @NonNull ImageView ivAddPrison, @NonNull ImageView ivAddVisit, @NonNull LinearLayout llReason,
      @NonNull LinearLayout llRemarks, @NonNull RadioGroup radioGroup,
      @NonNull RecyclerView recyclerviewAdd, @NonNull RecyclerView rlvTimeSelector,
      @NonNull Spinner spinnerReason, @NonNull Spinner spinnerVisitDate,
      @NonNull TextView tvNotice, @NonNull TextView tvTimeNo,
      @NonNull TextView tvVisitDateNoDate) {
    this.rootView = rootView;
    this.RadioButton1 = RadioButton1;
    this.RadioButton2 = RadioButton2;
    this.confirmYuyue = confirmYuyue;
    this.dropdownViewSelect = dropdownViewSelect;
    this.etRemarks = etRemarks;
    this.ivAddPrison = ivAddPrison;
    this.ivAddVisit = ivAddVisit;
    this.llReason = llReason;
    this.llRemarks = llRemarks;
    this.radioGroup = radioGroup;
    this.recyclerviewAdd = recyclerviewAdd;
    this.rlvTimeSelector = rlvTimeSelector;
    this.spinnerReason = spinnerReason;
    this.spinnerVisitDate = spinnerVisitDate;
    this.tvNotice = tvNotice;
    this.tvTimeNo = tvTimeNo;
    this.tvVisitDateNoDate = tvVisitDateNoDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout type rather than View, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityYuyueBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYuyueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the inflater returns the layout root rather
    // than the parent, and bind always receives that root.
    View root = inflater.inflate(R.layout.activity_yuyue, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYuyueBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block stands in for seventeen nested ifs: any null lookup jumps past the return
    // to the error path.
    missingId: {
      // id is reassigned before every lookup, so after a break it names exactly the missing view.
      // For example, if the first four views are found and the fifth is not, id is R.id.etRemarks.
      id = R.id.RadioButton1;
      RadioButton RadioButton1 = rootView.findViewById(id);
      if (RadioButton1 == null) {
        break missingId;
      }

      id = R.id.RadioButton2;
      RadioButton RadioButton2 = rootView.findViewById(id);
      if (RadioButton2 == null) {
        break missingId;
      }

      id = R.id.confirm_yuyue;
      Button confirmYuyue = rootView.findViewById(id);
      if (confirmYuyue == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under rootView, so these views may sit at any
      // depth, not only as direct children.
      id = R.id.dropdown_view_select;
      XCDropDownListView dropdownViewSelect = rootView.findViewById(id);
      if (dropdownViewSelect == null) {
        break missingId;
      }

      id = R.id.etRemarks;
      EditText etRemarks = rootView.findViewById(id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.ivAddPrison;
      ImageView ivAddPrison = rootView.findViewById(id);
      if (ivAddPrison == null) {
        break missingId;
      }

      id = R.id.ivAddVisit;
      ImageView ivAddVisit = rootView.findViewById(id);
      if (ivAddVisit == null) {
        break missingId;
      }

      id = R.id.llReason;
      LinearLayout llReason = rootView.findViewById(id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.llRemarks;
      LinearLayout llRemarks = rootView.findViewById(id);
      if (llRemarks == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recyclerview_add;
      RecyclerView recyclerviewAdd = rootView.findViewById(id);
      if (recyclerviewAdd == null) {
        break missingId;
      }

      id = R.id.rlvTimeSelector;
      RecyclerView rlvTimeSelector = rootView.findViewById(id);
      if (rlvTimeSelector == null) {
        break missingId;
      }

      id = R.id.spinnerReason;
      Spinner spinnerReason = rootView.findViewById(id);
      if (spinnerReason == null) {
        break missingId;
      }

      id = R.id.spinnerVisitDate;
      Spinner spinnerVisitDate = rootView.findViewById(id);
      if (spinnerVisitDate == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvTimeNo;
      TextView tvTimeNo = rootView.findViewById(id);
      if (tvTimeNo == null) {
        break missingId;
      }

      id = R.id.tvVisitDateNoDate;
      TextView tvVisitDateNoDate = rootView.findViewById(id);
      if (tvVisitDateNoDate == null) {
        break missingId;
      }

      // The cast of rootView still fails if the layout root is not a LinearLayout, even when every
      // child was found.
      return new ActivityYuyueBinding((LinearLayout) rootView, RadioButton1, RadioButton2,
          confirmYuyue, dropdownViewSelect, etRemarks, ivAddPrison, ivAddVisit, llReason, llRemarks,
          radioGroup, recyclerviewAdd, rlvTimeSelector, spinnerReason, spinnerVisitDate, tvNotice,
          tvTimeNo, tvVisitDateNoDate);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
