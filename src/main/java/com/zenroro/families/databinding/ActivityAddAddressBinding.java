/*
 * Gives screen code typed access to the views of the add-address layout through one abstract
 * data-binding type whose final fields are set once, in the constructor. The fields cover a commit
 * button, name, phone and address inputs, an image, a selection row, a city label and a nested
 * toolbar binding. Each static inflate or bind call ends in a ViewDataBinding call keyed on
 * R.layout.activity_add_address. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenroro.families.R;

public abstract class ActivityAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCommit;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivDefult;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LayToolbarBinding tools;

  @NonNull
  public final TextView tvCity;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable slots it tracks
   * for this binding.
   */
  protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCommit, EditText etAddress, EditText etName, EditText etPhone,
      ImageView ivDefult, LinearLayout llSelect, LayToolbarBinding tools, TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivDefult = ivDefult;
    this.llSelect = llSelect;
    this.tools = tools;
    // Makes this binding the container of the toolbar binding, so the toolbar's rebinds run
    // through this one. It reads the field, so it must come after the assignment.
    setContainedBinding(this.tools);
    this.tvCity = tvCity;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set for the whole app, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, null, false, component);
  }

  public static ActivityAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_add_address.
    return (ActivityAddAddressBinding)bind(component, view, R.layout.activity_add_address);
  }
}
