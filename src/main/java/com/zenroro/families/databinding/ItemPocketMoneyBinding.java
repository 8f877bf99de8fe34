/*
 * Binds the item_pocket_money layout, whose RelativeLayout root holds one TextView named tv.
 * inflate builds the tree and bind checks for that single child, so a returned binding always has
 * a non-null tv.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenroro.families.R;

public final class ItemPocketMoneyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tv;

  private ItemPocketMoneyBinding(@NonNull RelativeLayout rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPocketMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPocketMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent without attaching, so the item root is returned with
    // parent's layout params.
    View root = inflater.inflate(R.layout.item_pocket_money, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPocketMoneyBinding bind(@NonNull View rootView) {
    TextView tv = rootView.findViewById(R.id.tv);
    if (tv == null) {
      // With one required view, the missing ID is known directly, so no labelled block is needed;
      // the message names R.id.tv.
      String missingId = rootView.getResources().getResourceName(R.id.tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Requires a RelativeLayout root; any other root type throws ClassCastException here.
    return new ItemPocketMoneyBinding((RelativeLayout) rootView, tv);
  }
}
