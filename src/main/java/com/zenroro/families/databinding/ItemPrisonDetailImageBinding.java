/*
 * Binds the item_prison_detail_image layout, a LinearLayout root holding one ImageView named
 * ivImage. Both inflate overloads end in bind, which requires that single child and throws
 * NullPointerException naming its ID if it is absent.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenroro.families.R;

public final class ItemPrisonDetailImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  private ItemPrisonDetailImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrisonDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrisonDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the item root that bind expects, not
    // parent.
    View root = inflater.inflate(R.layout.item_prison_detail_image, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrisonDetailImageBinding bind(@NonNull View rootView) {
    ImageView ivImage = rootView.findViewById(R.id.ivImage);
    if (ivImage == null) {
      // The only required child, so its ID is used directly in the message without a labelled
      // block.
      String missingId = rootView.getResources().getResourceName(R.id.ivImage);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // bind requires a LinearLayout root; another root type fails this cast.
    return new ItemPrisonDetailImageBinding((LinearLayout) rootView, ivImage);
  }
}
