/*
 * Declares eleven LinearLayout fields, m1 to m11, for layout_mine, and creates bindings for that
 * layout either by inflating it or by binding an existing view. Each inflate or bind overload ends
 * in inflateInternal or bind with R.layout.layout_mine, and the overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenroro.families.R;

/**
 * Data-binding base for layout_mine. The concrete subclass fills the fields from the
 * inflated layout.
 */
public abstract class LayoutMineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout m1;

  @NonNull
  public final LinearLayout m10;

  @NonNull
  public final LinearLayout m11;

  @NonNull
  public final LinearLayout m2;

  @NonNull
  public final LinearLayout m3;

  @NonNull
  public final LinearLayout m4;

  @NonNull
  public final LinearLayout m5;

  @NonNull
  public final LinearLayout m6;

  @NonNull
  public final LinearLayout m7;

  @NonNull
  public final LinearLayout m8;

  @NonNull
  public final LinearLayout m9;

  /**
   * The parameters follow the string order of the names, not numeric order: m1, m10, m11, then m2
   * to m9, because after the shared "m1" prefix the longer names sort before m2 on their second
   * character, '1' against '2'. All eleven are LinearLayout, so a subclass that passes its views
   * in numeric order still compiles but leaves m10 holding the view meant for m2, and so on down
   * the list.
   */
  protected LayoutMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout m1, LinearLayout m10, LinearLayout m11, LinearLayout m2, LinearLayout m3,
      LinearLayout m4, LinearLayout m5, LinearLayout m6, LinearLayout m7, LinearLayout m8,
      LinearLayout m9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.m1 = m1;
    this.m10 = m10;
    this.m11 = m11;
    this.m2 = m2;
    this.m3 = m3;
    this.m4 = m4;
    this.m5 = m5;
    this.m6 = m6;
    this.m7 = m7;
    this.m8 = m8;
    this.m9 = m9;
  }

  /**
   * When root is non-null it lends layout parameters to the new view and, with attachToRoot true,
   * also receives it.
   */
  @NonNull
  public static LayoutMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMineBinding>inflateInternal(inflater, R.layout.layout_mine, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMineBinding>inflateInternal(inflater, R.layout.layout_mine, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_mine instead of inflating another.
   */
  public static LayoutMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMineBinding)bind(component, view, R.layout.layout_mine);
  }
}
