/*
 * View binding for the base_top_view layout, where the root view itself carries the topView id.
 * bind rejects a null root and stores the same view in both rootView and topView, so getRoot() and
 * topView always refer to one object.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenroro.families.R;

public final class BaseTopViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View topView;

  private BaseTopViewBinding(@NonNull View rootView, @NonNull View topView) {
    this.rootView = rootView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView below, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.base_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTopViewBinding bind(@NonNull View rootView) {
    // There is no child lookup, so this is the only check that a null root fails.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the id is on the root, and the cast to View changes nothing.
    View topView = (View) rootView;
    return new BaseTopViewBinding(rootView, topView);
  }
}
