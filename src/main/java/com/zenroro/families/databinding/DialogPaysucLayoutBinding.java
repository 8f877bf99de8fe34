/*
 * Binds the single text view of the dialog_paysuc_layout layout, whose root is a FrameLayout.
 * inflate builds the tree and passes it to bind, which returns an instance only if tvCon is found.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenroro.families.R;

public final class DialogPaysucLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCon;

  private DialogPaysucLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCon) {
    this.rootView = rootView;
    this.tvCon = tvCon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaysucLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaysucLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. addView below attaches the root and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_paysuc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaysucLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvCon;
      TextView tvCon = rootView.findViewById(id);
      if (tvCon == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout makes this cast throw.
      return new DialogPaysucLayoutBinding((FrameLayout) rootView, tvCon);
    }
    // With only one lookup, reaching this line always means tvCon is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
