/*
 * Provides typed access to an address row, item_address, rooted in a LinearLayout with three image
 * views, a nested LinearLayout and two text views. inflate builds the view tree and hands it to
 * bind; bind can also be used alone on an existing row. Every lookup is required: the first ID not
 * found under the root aborts binding with a NullPointerException carrying that ID's resource
 * name.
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

import com.zenroro.families.R;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivExdit;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llDefult;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvNameNumber;

  private ItemAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivExdit, @NonNull ImageView ivSelect, @NonNull LinearLayout llDefult,
      @NonNull TextView tvAddress, @NonNull TextView tvNameNumber) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivExdit = ivExdit;
    this.ivSelect = ivSelect;
    this.llDefult = llDefult;
    this.tvAddress = tvAddress;
    this.tvNameNumber = tvNameNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the row with no parent, so any layout_ attributes on the root are not applied, since
   * no container exists to generate layout parameters.
   */
  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent here, even when not attaching, lets the root's layout_ attributes
    // resolve against that container's parameter type.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups follow the order iv_delete, iv_exdit, iv_select, ll_defult, tv_address,
    // tv_name_number. If several are missing, only the first in that order is reported.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_exdit;
      ImageView ivExdit = rootView.findViewById(id);
      if (ivExdit == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_defult;
      LinearLayout llDefult = rootView.findViewById(id);
      if (llDefult == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name_number;
      TextView tvNameNumber = rootView.findViewById(id);
      if (tvNameNumber == null) {
        break missingId;
      }

      // All six children are confirmed non-null at this point, matching the @NonNull contract on
      // the constructor's parameters.
      return new ItemAddressBinding((LinearLayout) rootView, ivDelete, ivExdit, ivSelect, llDefult,
          tvAddress, tvNameNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
