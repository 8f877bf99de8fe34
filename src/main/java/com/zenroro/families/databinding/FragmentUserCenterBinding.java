/*
 * Holds typed references to the views of the fragment_user_center layout: a LinearLayout root plus
 * ten children, among them a circular head image, a toolbar, a RecyclerView and five text views.
 * Callers either inflate the layout through one of the two inflate overloads or pass an already
 * inflated root to bind. Both paths end in bind, which looks up every child by ID and throws if
 * any is absent. The resulting object has only final fields, so its references stay fixed for as
 * long as it is kept.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentUserCenterBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; bind casts the view it is
   * given to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civUserHead;

  @NonNull
  public final LinearLayout llLoginOut;

  @NonNull
  public final RelativeLayout rlUserHead;

  @NonNull
  public final RecyclerView rlvItem;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvUserCarId;

  @NonNull
  public final TextView tvUserHead;

  @NonNull
  public final TextView tvUserMobile;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these
   * arguments is null.
   */
  private FragmentUserCenterBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civUserHead, @NonNull LinearLayout llLoginOut,
      @NonNull RelativeLayout rlUserHead, @NonNull RecyclerView rlvItem,
      @NonNull androidx.appcompat.widget.Toolbar toolbar, @NonNull TextView tvRegister,
      @NonNull TextView tvUserCarId, @NonNull TextView tvUserHead, @NonNull TextView tvUserMobile,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civUserHead = civUserHead;
    this.llLoginOut = llLoginOut;
    this.rlUserHead = rlUserHead;
    this.rlvItem = rlvItem;
    this.toolbar = toolbar;
    this.tvRegister = tvRegister;
    this.tvUserCarId = tvUserCarId;
    this.tvUserHead = tvUserHead;
    this.tvUserMobile = tvUserMobile;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). With no parent, the root gets no
   * parent-generated layout parameters and is not attached anywhere.
   */
  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root rather than the parent.
    // The parent only supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_user_center, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCenterBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each lookup stores its ID in id before calling findViewById, so after a break id names
    // exactly the view that was not found. Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.civUserHead;
      CircleImageView civUserHead = rootView.findViewById(id);
      if (civUserHead == null) {
        break missingId;
      }

      id = R.id.llLoginOut;
      LinearLayout llLoginOut = rootView.findViewById(id);
      if (llLoginOut == null) {
        break missingId;
      }

      id = R.id.rlUserHead;
      RelativeLayout rlUserHead = rootView.findViewById(id);
      if (rlUserHead == null) {
        break missingId;
      }

      id = R.id.rlvItem;
      RecyclerView rlvItem = rootView.findViewById(id);
      if (rlvItem == null) {
        break missingId;
      }

      id = R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvUserCarId;
      TextView tvUserCarId = rootView.findViewById(id);
      if (tvUserCarId == null) {
        break missingId;
      }

      id = R.id.tvUserHead;
      TextView tvUserHead = rootView.findViewById(id);
      if (tvUserHead == null) {
        break missingId;
      }

      id = R.id.tvUserMobile;
      TextView tvUserMobile = rootView.findViewById(id);
      if (tvUserMobile == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast requires the bound root to be a
      // LinearLayout; otherwise a ClassCastException is thrown instead of the missing-view error.
      return new FragmentUserCenterBinding((LinearLayout) rootView, civUserHead, llLoginOut,
          rlUserHead, rlvItem, toolbar, tvRegister, tvUserCarId, tvUserHead, tvUserMobile,
          tvUserName);
    }
    // Turns the numeric ID into its full package:type/entry resource name so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
