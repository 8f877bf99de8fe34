/*
 * Gives typed access to the five required views of the activity_my_prison_family layout. Both
 * inflate overloads end in bind, which looks up each view by ID and throws at the first one that
 * is missing. After that it builds the instance around the root LinearLayout that getRoot returns.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenroro.families.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyPrisonFamilyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recycleviewFamily;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMyPrisonFamilyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAdd, @NonNull ImageView ivBack,
      @NonNull RecyclerView recycleviewFamily, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ivBack = ivBack;
    this.recycleviewFamily = recycleviewFamily;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPrisonFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPrisonFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflated root, not the parent, is what bind receives. If
    // attachToParent is true, the root is added to the parent by hand.
    View root = inflater.inflate(R.layout.activity_my_prison_family, parent, false);
    // When this is true, parent must be non-null, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPrisonFamilyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so leaving the block early keeps the ID of the first view that
    // was not found.
    missingId: {
      // The XML IDs btn_add and recycleview_family use underscores while their fields are camel
      // case, so error messages use the XML spelling.
      id = R.id.btn_add;
      AppCompatButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycleview_family;
      RecyclerView recycleviewFamily = rootView.findViewById(id);
      if (recycleviewFamily == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only here, so if it is not a LinearLayout, a ClassCastException comes
      // after all five lookups have passed.
      return new ActivityMyPrisonFamilyBinding((LinearLayout) rootView, btnAdd, ivBack,
          recycleviewFamily, smartRefreshLayout, toolbar);
    }
    // Example: if btnAdd and ivBack are found but recycleview_family is not, id still holds
    // R.id.recycleview_family, and the message ends in package:id/recycleview_family.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
