/*
 * Abstract base exposing the views of fragment_mine and the binding of one included layout as
 * final fields set once by the constructor. Besides a button, an image, two LinearLayouts and
 * eight TextViews, the mine field holds a LayoutMineBinding rather than a view. The constructor
 * links mine to this binding as a contained binding. The static inflate and bind methods end in
 * ViewDataBinding.inflateInternal or the static bind with R.layout.fragment_mine, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import com.zenroro.families.R;

/**
 * Data-binding base for fragment_mine. The concrete subclass fills the fields from the
 * inflated layout.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  /**
   * A CircleImageView from the hdodenhof library.
   */
  @NonNull
  public final CircleImageView civUserHead;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llLogin1;

  /**
   * Binding of the included layout_mine, not a View; its views belong to that nested binding.
   */
  @NonNull
  public final LayoutMineBinding mine;

  @NonNull
  public final TextView tvIngter;

  @NonNull
  public final TextView tvIp;

  @NonNull
  public final TextView tvLogoff;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVip;

  /**
   * Twelve views plus one binding must arrive in field order; the eight TextView parameters share
   * a type, so a swap still compiles but attaches the wrong views.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, CircleImageView civUserHead, LinearLayout llLogin,
      LinearLayout llLogin1, LayoutMineBinding mine, TextView tvIngter, TextView tvIp,
      TextView tvLogoff, TextView tvMoney, TextView tvName, TextView tvPhone, TextView tvVersion,
      TextView tvVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.civUserHead = civUserHead;
    this.llLogin = llLogin;
    this.llLogin1 = llLogin1;
    this.mine = mine;
    // Registers mine as contained in this binding; it must follow the assignment, since it reads
    // the field just set.
    setContainedBinding(this.mine);
    this.tvIngter = tvIngter;
    this.tvIp = tvIp;
    this.tvLogoff = tvLogoff;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvVersion = tvVersion;
    this.tvVip = tvVip;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate with no parent; the caller attaches the returned root.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Binds an already inflated fragment_mine view.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_mine.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
