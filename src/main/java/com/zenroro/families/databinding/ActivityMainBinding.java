/*
 * Gives typed access to the main screen layout: four tab slots, each with a container, an icon and
 * a label, plus a navigation bar and a pager. Callers get an instance through inflate, which
 * inflates R.layout.activity_main and delegates to bind, or through bind on a root they already
 * hold. bind requires all fourteen children and stops at the first one missing. The exception it
 * throws carries that view's resource name. The tab views are kept as separate numbered fields, so
 * adding a fifth tab means a new lookup, field and constructor argument.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calrara.mylibrary.views.CustomViewPager;
import com.zenroro.families.R;
import com.next.easynavigation.view.EasyNavigationBar;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, because bind casts the view it is given before constructing
   * the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EasyNavigationBar easyNavigationBar;

  @NonNull
  public final ImageView ivTab1;

  @NonNull
  public final ImageView ivTab2;

  @NonNull
  public final ImageView ivTab3;

  @NonNull
  public final ImageView ivTab4;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final LinearLayout llTab3;

  @NonNull
  public final LinearLayout llTab4;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  @NonNull
  public final CustomViewPager viewpager;

  /**
   * Only bind calls this, after each child has been found.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull EasyNavigationBar easyNavigationBar, @NonNull ImageView ivTab1,
      @NonNull ImageView ivTab2, @NonNull ImageView ivTab3, @NonNull ImageView ivTab4,
      @NonNull LinearLayout llTab1, @NonNull LinearLayout llTab2, @NonNull LinearLayout llTab3,
      @NonNull LinearLayout llTab4, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
      @NonNull TextView tvTab3, @NonNull TextView tvTab4, @NonNull CustomViewPager viewpager) {
    this.rootView = rootView;
    this.easyNavigationBar = easyNavigationBar;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.ivTab3 = ivTab3;
    this.ivTab4 = ivTab4;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llTab3 = llTab3;
    this.llTab4 = llTab4;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout parameters are not
    // applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout root itself. When requested, the root is
    // added to the parent afterwards.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried, so the code after the block knows which lookup failed.
    int id;
    missingId: {
      id = R.id.easyNavigationBar;
      // The navigation bar and the pager come from external libraries. A view with the right ID
      // but another class makes the cast throw ClassCastException instead of breaking out.
      EasyNavigationBar easyNavigationBar = (EasyNavigationBar) rootView.findViewById(id);
      if (easyNavigationBar == null) {
        break missingId;
      }

      id = R.id.ivTab1;
      ImageView ivTab1 = (ImageView) rootView.findViewById(id);
      if (ivTab1 == null) {
        break missingId;
      }

      id = R.id.ivTab2;
      ImageView ivTab2 = (ImageView) rootView.findViewById(id);
      if (ivTab2 == null) {
        break missingId;
      }

      id = R.id.ivTab3;
      ImageView ivTab3 = (ImageView) rootView.findViewById(id);
      if (ivTab3 == null) {
        break missingId;
      }

      id = R.id.ivTab4;
      ImageView ivTab4 = (ImageView) rootView.findViewById(id);
      if (ivTab4 == null) {
        break missingId;
      }

      // Each tab's container, icon and label are looked up as separate groups. Index 1 through 4
      // must exist in the layout for every group.
      id = R.id.llTab1;
      LinearLayout llTab1 = (LinearLayout) rootView.findViewById(id);
      if (llTab1 == null) {
        break missingId;
      }

      id = R.id.llTab2;
      LinearLayout llTab2 = (LinearLayout) rootView.findViewById(id);
      if (llTab2 == null) {
        break missingId;
      }

      id = R.id.llTab3;
      LinearLayout llTab3 = (LinearLayout) rootView.findViewById(id);
      if (llTab3 == null) {
        break missingId;
      }

      id = R.id.llTab4;
      LinearLayout llTab4 = (LinearLayout) rootView.findViewById(id);
      if (llTab4 == null) {
        break missingId;
      }

      id = R.id.tvTab1;
      TextView tvTab1 = (TextView) rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tvTab2;
      TextView tvTab2 = (TextView) rootView.findViewById(id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tvTab3;
      TextView tvTab3 = (TextView) rootView.findViewById(id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.tvTab4;
      TextView tvTab4 = (TextView) rootView.findViewById(id);
      if (tvTab4 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      CustomViewPager viewpager = (CustomViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when none of the fourteen lookups broke out.
      return new ActivityMainBinding((LinearLayout) rootView, easyNavigationBar, ivTab1, ivTab2,
          ivTab3, ivTab4, llTab1, llTab2, llTab3, llTab4, tvTab1, tvTab2, tvTab3, tvTab4, viewpager);
    }
    // Turns the failing numeric ID into its readable name for the message. A missing icon, for
    // example, reports package:id/ivTab3.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws at bind time so the problem does not surface later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
