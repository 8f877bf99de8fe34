/*
 * View binding for the goods address layout, which has a LinearLayout root. bind looks up a commit
 * button, a detail EditText, a LinearLayout used for choosing the address and an address TextView,
 * in that order. It throws a NullPointerException naming the first id it cannot find. inflate
 * always ends in bind, so a successfully returned object holds all four children.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenroro.families.R;

public final class ActivityGoodsAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final EditText etAddressDetail;

  @NonNull
  public final LinearLayout llChoiceAddress;

  @NonNull
  public final TextView tvAddress;

  /**
   * Private: bind is the only path in, and it passes only non-null views.
   */
  private ActivityGoodsAddressBinding(@NonNull LinearLayout rootView, @NonNull Button btCommit,
      @NonNull EditText etAddressDetail, @NonNull LinearLayout llChoiceAddress,
      @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.etAddressDetail = etAddressDetail;
    this.llChoiceAddress = llChoiceAddress;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns this layout's root; attachment is handled
    // below.
    View root = inflater.inflate(R.layout.activity_goods_address, parent, false);
    if (attachToParent) {
      // parent cannot be null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsAddressBinding bind(@NonNull View rootView) {
    // id holds the view that is looked up last, so it names the missing one on failure.
    int id;
    // Each view is checked right after its lookup; the first null breaks out with id still set to
    // that view.
    missingId: {
      id = R.id.btCommit;
      Button btCommit = rootView.findViewById(id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.etAddressDetail;
      EditText etAddressDetail = rootView.findViewById(id);
      if (etAddressDetail == null) {
        break missingId;
      }

      id = R.id.llChoiceAddress;
      LinearLayout llChoiceAddress = rootView.findViewById(id);
      if (llChoiceAddress == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new ActivityGoodsAddressBinding((LinearLayout) rootView, btCommit, etAddressDetail,
          llChoiceAddress, tvAddress);
    }
    // Only missing views reach here; the numeric id becomes a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
