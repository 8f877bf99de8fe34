/*
 * Gives typed access to the views of the activity_shujia layout, among them a RecyclerView, a
 * SmartRefreshLayout and a CircleImageView. inflate passes the root to bind, which finds nine
 * children by ID in field order. bind either throws, naming the first absent child, or stores them
 * all in final fields.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenroro.families.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityShujiaBinding implements ViewBinding {
  /**
   * Not searched for like the children: bind casts the given view, so the layout's root must be a
   * LinearLayout, and it needs no ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final RelativeLayout llV;

  @NonNull
  public final RecyclerView ry;

  @NonNull
  public final SmartRefreshLayout swpRefresh;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipDate;

  @NonNull
  public final TextView tvVipName;

  private ActivityShujiaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout back,
      @NonNull CircleImageView ivLogo, @NonNull RelativeLayout llV, @NonNull RecyclerView ry,
      @NonNull SmartRefreshLayout swpRefresh, @NonNull TextView tvClear, @NonNull TextView tvTitle,
      @NonNull TextView tvVipDate, @NonNull TextView tvVipName) {
    this.rootView = rootView;
    this.back = back;
    this.ivLogo = ivLogo;
    this.llV = llV;
    this.ry = ry;
    this.swpRefresh = swpRefresh;
    this.tvClear = tvClear;
    this.tvTitle = tvTitle;
    this.tvVipDate = tvVipDate;
    this.tvVipName = tvVipName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShujiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShujiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the View returned is always the layout root that bind expects.
    // Attaching, when asked, is the separate addView step.
    View root = inflater.inflate(R.layout.activity_shujia, parent, false);
    // When attachToParent is true, the parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShujiaBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error below.
    int id;
    // Example: with tvClear absent, the breaks leave id equal to R.id.tvClear and the three later
    // lookups never run.
    missingId: {
      id = R.id.back;
      // The type comes from the variable: a view with ID back that is not a LinearLayout throws
      // ClassCastException instead of reaching the missing-ID error.
      LinearLayout back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      CircleImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llV;
      RelativeLayout llV = rootView.findViewById(id);
      if (llV == null) {
        break missingId;
      }

      id = R.id.ry;
      RecyclerView ry = rootView.findViewById(id);
      if (ry == null) {
        break missingId;
      }

      id = R.id.swpRefresh;
      SmartRefreshLayout swpRefresh = rootView.findViewById(id);
      if (swpRefresh == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVipDate;
      TextView tvVipDate = rootView.findViewById(id);
      if (tvVipDate == null) {
        break missingId;
      }

      id = R.id.tvVipName;
      TextView tvVipName = rootView.findViewById(id);
      if (tvVipName == null) {
        break missingId;
      }

      // Only here is the root cast, so a root that is not a LinearLayout fails with
      // ClassCastException after all nine lookups succeed.
      return new ActivityShujiaBinding((LinearLayout) rootView, back, ivLogo, llV, ry, swpRefresh,
          tvClear, tvTitle, tvVipDate, tvVipName);
    }
    // Reached only via a break; getResourceName turns the ID into package:type/name text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
