/*
 * Binding base for item_text_card_details, which exposes no view fields, so callers reach the
 * layout only through getRoot(). The inflate and bind overloads all resolve to
 * R.layout.item_text_card_details, and the shorter forms supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenroro.families.R;

/**
 * Data-binding base for item_text_card_details. The concrete subclass fills the fields from the
 * inflated layout.
 */
public abstract class ItemTextCardDetailsBinding extends ViewDataBinding {
  /**
   * Takes no views, only the root and the local field count from the subclass.
   */
  protected ItemTextCardDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTextCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTextCardDetailsBinding>inflateInternal(inflater, R.layout.item_text_card_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTextCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters on the XML root are
   * ignored and the caller must add the root to a container itself.
   */
  @NonNull
  @Deprecated
  public static ItemTextCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTextCardDetailsBinding>inflateInternal(inflater, R.layout.item_text_card_details, null, false, component);
  }

  /**
   * Use this on a view already inflated from item_text_card_details rather than inflating again.
   */
  public static ItemTextCardDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextCardDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTextCardDetailsBinding)bind(component, view, R.layout.item_text_card_details);
  }
}
