/*
 * Holds direct references to the views of the add-family-success layout, resolved once when bound.
 * inflate creates the layout without attaching it, adds it to the parent if asked, and passes the
 * root to bind. bind looks up the button, icon and title by id. It throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.zenroro.families.R;

public final class ActivityAddFamilySuccessBinding implements ViewBinding {
  /**
   * This is the same object as containerEmptyState, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final RelativeLayout containerEmptyState;

  @NonNull
  public final ImageView imgEmptyIcon;

  @NonNull
  public final TextView txtEmptyTitle;

  private ActivityAddFamilySuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnAdd, @NonNull RelativeLayout containerEmptyState,
      @NonNull ImageView imgEmptyIcon, @NonNull TextView txtEmptyTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.containerEmptyState = containerEmptyState;
    this.imgEmptyIcon = imgEmptyIcon;
    this.txtEmptyTitle = txtEmptyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFamilySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFamilySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the call return the layout root rather than parent, which bind
    // needs, while parent can still supply layout params. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.activity_add_family_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFamilySuccessBinding bind(@NonNull View rootView) {
    // The id of the first missing view ends up in the exception message.
    int id;
    missingId: {
      id = R.id.btn_add;
      AppCompatButton btnAdd = (AppCompatButton) rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      // This is no lookup: the root itself is the container, so this step cannot break and leaves
      // id unchanged. A root that is not a RelativeLayout fails this cast with ClassCastException.
      RelativeLayout containerEmptyState = (RelativeLayout) rootView;

      id = R.id.img_empty_icon;
      ImageView imgEmptyIcon = (ImageView) rootView.findViewById(id);
      if (imgEmptyIcon == null) {
        break missingId;
      }

      id = R.id.txt_empty_title;
      TextView txtEmptyTitle = (TextView) rootView.findViewById(id);
      if (txtEmptyTitle == null) {
        break missingId;
      }

      return new ActivityAddFamilySuccessBinding((RelativeLayout) rootView, btnAdd,
          containerEmptyState, imgEmptyIcon, txtEmptyTitle);
    }
    // This is reached only through a break, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. "com.zenroro.families:id/btn_add".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
