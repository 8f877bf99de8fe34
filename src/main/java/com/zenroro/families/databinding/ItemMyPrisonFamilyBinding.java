/*
 * Binds the item_my_prison_family layout, keeping its LinearLayout root and the four TextViews
 * tvAddress, tvName, tvState and tvYuwu as final fields. Both inflate overloads end in bind, which
 * resolves the children by ID and throws NullPointerException naming the first absent one. Because
 * of that check, callers of a returned binding can use the fields without null checks.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenroro.families.R;

public final class ItemMyPrisonFamilyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvYuwu;

  /**
   * Private, so instances come only from bind after all four lookups have succeeded.
   */
  private ItemMyPrisonFamilyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvName, @NonNull TextView tvState, @NonNull TextView tvYuwu) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvYuwu = tvYuwu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPrisonFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPrisonFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but not attached, so parent's layout params apply and
    // the returned view is the item root rather than parent.
    View root = inflater.inflate(R.layout.item_my_prison_family, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPrisonFamilyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in field order. If tv_state were absent, id would hold R.id.tv_state at the
      // break and the message would name it.
      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_yuwu;
      TextView tvYuwu = rootView.findViewById(id);
      if (tvYuwu == null) {
        break missingId;
      }

      // bind assumes the passed view is this layout's LinearLayout root; any other root type fails
      // this cast.
      return new ItemMyPrisonFamilyBinding((LinearLayout) rootView, tvAddress, tvName, tvState,
          tvYuwu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
