/*
 * Abstract base exposing the SegmentTabLayout and ViewPager of fragment_letter as final fields set
 * once by the constructor. The static inflate and bind methods end in
 * ViewDataBinding.inflateInternal or the static bind with R.layout.fragment_letter. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;

import com.zenroro.families.R;

/**
 * Data-binding base for fragment_letter. The concrete subclass fills the fields from the
 * inflated layout.
 */
public abstract class FragmentLetterBinding extends ViewDataBinding {
  /**
   * Uses the flyco SegmentTabLayout, not the material TabLayout.
   */
  @NonNull
  public final SegmentTabLayout segmentTabLayout;

  /**
   * The androidx ViewPager, not ViewPager2.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * View arguments must come in field order: segmentTabLayout, then viewPager.
   */
  protected FragmentLetterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SegmentTabLayout segmentTabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.segmentTabLayout = segmentTabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.<FragmentLetterBinding>inflateInternal(inflater, R.layout.fragment_letter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate with no parent; the caller attaches the returned root.
    return ViewDataBinding.<FragmentLetterBinding>inflateInternal(inflater, R.layout.fragment_letter, null, false, component);
  }

  /**
   * Binds an already inflated fragment_letter view.
   */
  public static FragmentLetterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLetterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_letter.
    return (FragmentLetterBinding)bind(component, view, R.layout.fragment_letter);
  }
}
