/*
 * Holds direct references to the nineteen views of the add-prison-family layout, found once when
 * bound. inflate creates the layout and passes its root to bind. bind searches for each id in a
 * fixed order, casts each hit to its declared widget type, and stops at the first null to throw a
 * NullPointerException naming that id. Only bind calls the private constructor, and it does so
 * after every lookup has succeeded. As a result, every public field is non-null for the life of
 * the object, and getRoot returns the LinearLayout root.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenroro.families.R;
import com.zenroro.families.view.XCDropDownListView;

public final class ActivityAddPrisonFamilyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * The four drop-downs that follow use the XCDropDownListView type. bind casts each lookup result
   * to it, so the layout must declare that class for these ids.
   */
  @NonNull
  public final XCDropDownListView dropdownSelLocate;

  @NonNull
  public final XCDropDownListView dropdownSelPrison;

  @NonNull
  public final XCDropDownListView dropdownSelProvince;

  @NonNull
  public final XCDropDownListView dropdownSelRelationship;

  @NonNull
  public final EditText editAge;

  @NonNull
  public final EditText editFamily;

  @NonNull
  public final EditText editId;

  @NonNull
  public final EditText editNote;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final FrameLayout flGetVisitIcon;

  /**
   * The group and its buttons man and woman are separate fields, and bind requires all three.
   */
  @NonNull
  public final RadioGroup groupSex;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivVisitIcon;

  @NonNull
  public final RadioButton man;

  @NonNull
  public final RecyclerView rlvImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final RadioButton woman;

  /**
   * The constructor stores its arguments without checks and relies on bind having checked each one
   * for null.
   */
  private ActivityAddPrisonFamilyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull XCDropDownListView dropdownSelLocate,
      @NonNull XCDropDownListView dropdownSelPrison,
      @NonNull XCDropDownListView dropdownSelProvince,
      @NonNull XCDropDownListView dropdownSelRelationship, @NonNull EditText editAge,
      @NonNull EditText editFamily, @NonNull EditText editId, @NonNull EditText editNote,
      @NonNull EditText etAddress, @NonNull FrameLayout flGetVisitIcon,
      @NonNull RadioGroup groupSex, @NonNull ImageView ivBack, @NonNull ImageView ivVisitIcon,
      @NonNull RadioButton man, @NonNull RecyclerView rlvImage, @NonNull Toolbar toolbar,
      @NonNull TextView tvMsg, @NonNull RadioButton woman) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.dropdownSelLocate = dropdownSelLocate;
    this.dropdownSelPrison = dropdownSelPrison;
    this.dropdownSelProvince = dropdownSelProvince;
    this.dropdownSelRelationship = dropdownSelRelationship;
    this.editAge = editAge;
    this.editFamily = editFamily;
    this.editId = editId;
    this.editNote = editNote;
    this.etAddress = etAddress;
    this.flGetVisitIcon = flGetVisitIcon;
    this.groupSex = groupSex;
    this.ivBack = ivBack;
    this.ivVisitIcon = ivVisitIcon;
    this.man = man;
    this.rlvImage = rlvImage;
    this.toolbar = toolbar;
    this.tvMsg = tvMsg;
    this.woman = woman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPrisonFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPrisonFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true the inflater would return
    // parent rather than the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_add_prison_family, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPrisonFamilyBinding bind(@NonNull View rootView) {
    // The id of the first missing view ends up in the exception message.
    int id;
    missingId: {
      // The order is fixed, and the first null ends the block, so later ids are never searched
      // once one is missing.
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = (AppCompatButton) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Example: if dropdown_sel_locate is absent, id already holds its value at the break, so the
      // message names it even if later views are missing too.
      id = R.id.dropdown_sel_locate;
      XCDropDownListView dropdownSelLocate = (XCDropDownListView) rootView.findViewById(id);
      if (dropdownSelLocate == null) {
        break missingId;
      }

      id = R.id.dropdown_sel_prison;
      XCDropDownListView dropdownSelPrison = (XCDropDownListView) rootView.findViewById(id);
      if (dropdownSelPrison == null) {
        break missingId;
      }

      id = R.id.dropdown_sel_province;
      XCDropDownListView dropdownSelProvince = (XCDropDownListView) rootView.findViewById(id);
      if (dropdownSelProvince == null) {
        break missingId;
      }

      id = R.id.dropdown_sel_relationship;
      XCDropDownListView dropdownSelRelationship = (XCDropDownListView) rootView.findViewById(id);
      if (dropdownSelRelationship == null) {
        break missingId;
      }

      id = R.id.edit_age;
      EditText editAge = (EditText) rootView.findViewById(id);
      if (editAge == null) {
        break missingId;
      }

      id = R.id.edit_family;
      EditText editFamily = (EditText) rootView.findViewById(id);
      if (editFamily == null) {
        break missingId;
      }

      id = R.id.edit_id;
      EditText editId = (EditText) rootView.findViewById(id);
      if (editId == null) {
        break missingId;
      }

      id = R.id.edit_note;
      EditText editNote = (EditText) rootView.findViewById(id);
      if (editNote == null) {
        break missingId;
      }

      // The ids mix naming styles (edit_age, etAddress). Each constant must match the layout id
      // exactly, or the lookup returns null.
      id = R.id.etAddress;
      EditText etAddress = (EditText) rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.flGetVisitIcon;
      FrameLayout flGetVisitIcon = (FrameLayout) rootView.findViewById(id);
      if (flGetVisitIcon == null) {
        break missingId;
      }

      id = R.id.group_sex;
      RadioGroup groupSex = (RadioGroup) rootView.findViewById(id);
      if (groupSex == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivVisitIcon;
      ImageView ivVisitIcon = (ImageView) rootView.findViewById(id);
      if (ivVisitIcon == null) {
        break missingId;
      }

      id = R.id.man;
      RadioButton man = (RadioButton) rootView.findViewById(id);
      if (man == null) {
        break missingId;
      }

      // A view with this id that is not a RecyclerView fails the cast with ClassCastException, not
      // the missing-view exception.
      id = R.id.rlvImage;
      RecyclerView rlvImage = (RecyclerView) rootView.findViewById(id);
      if (rlvImage == null) {
        break missingId;
      }

      // This is the AppCompat Toolbar class, not the platform one, so the layout must declare that
      // widget for the cast to work.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = (TextView) rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.woman;
      RadioButton woman = (RadioButton) rootView.findViewById(id);
      if (woman == null) {
        break missingId;
      }

      // All nineteen lookups succeeded. The root is cast to LinearLayout here, so a root of
      // another type throws ClassCastException.
      return new ActivityAddPrisonFamilyBinding((LinearLayout) rootView, btnConfirm,
          dropdownSelLocate, dropdownSelPrison, dropdownSelProvince, dropdownSelRelationship,
          editAge, editFamily, editId, editNote, etAddress, flGetVisitIcon, groupSex, ivBack,
          ivVisitIcon, man, rlvImage, toolbar, tvMsg, woman);
    }
    // getResourceName turns the numeric id back into package:type/name form. It throws
    // Resources.NotFoundException if the id is unknown to the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Example message: "Missing required view with ID: com.zenroro.families:id/edit_age".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
