/*
 * Gives typed access to R.layout.title_base. inflate builds the tree and hands its root to bind,
 * which finds the back container and the title text by id and uses the root LinearLayout itself as
 * title. Construction fails with NullPointerException naming the first of the two ids that is
 * absent.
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

public final class TitleBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitleBack;

  /**
   * Holds the same object as getRoot(), not a separate child view.
   */
  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView tvTitleText;

  private TitleBaseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTitleBack,
      @NonNull LinearLayout title, @NonNull TextView tvTitleText) {
    this.rootView = rootView;
    this.llTitleBack = llTitleBack;
    this.title = title;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the layout root. With attachToParent true the root
    // is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.title_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_title_back;
      LinearLayout llTitleBack = rootView.findViewById(id);
      if (llTitleBack == null) {
        break missingId;
      }

      // title needs no lookup because it is the root, so it can never be the missing id. A root
      // that is not a LinearLayout throws ClassCastException here, once llTitleBack has been
      // found.
      LinearLayout title = (LinearLayout) rootView;

      id = R.id.tv_title_text;
      TextView tvTitleText = rootView.findViewById(id);
      if (tvTitleText == null) {
        break missingId;
      }

      return new TitleBaseBinding((LinearLayout) rootView, llTitleBack, title, tvTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
