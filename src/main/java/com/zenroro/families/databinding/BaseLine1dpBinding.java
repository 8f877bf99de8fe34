/*
 * View binding for the base_line_1dp layout. Its root has no child views with ids, so the binding
 * wraps only the root. inflate creates the view, and bind checks it for null before wrapping it.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenroro.families.R;

public final class BaseLine1dpBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private BaseLine1dpBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLine1dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLine1dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent separately below, so bind receives the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.base_line_1dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLine1dpBinding bind(@NonNull View rootView) {
    // This explicit check is needed because there are no child lookups that would otherwise fail
    // on a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BaseLine1dpBinding(rootView);
  }
}
