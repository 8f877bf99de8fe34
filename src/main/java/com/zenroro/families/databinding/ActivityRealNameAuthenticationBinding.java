/*
 * Binds the activity_real_name_authentication layout to a commit Button, two EditTexts, two
 * FrameLayouts, two ImageViews and the LinearLayout root, which is also exposed as llRootView. The
 * inflate overloads pass the inflated root to bind. bind looks up seven child views by id in a
 * fixed order and throws NullPointerException naming the first absent one. Otherwise it builds the
 * instance, using the root twice.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenroro.families.R;

public final class ActivityRealNameAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final EditText etCardNum;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final FrameLayout flGetCardBack;

  @NonNull
  public final FrameLayout flGetCardFront;

  @NonNull
  public final ImageView ivCardBack;

  @NonNull
  public final ImageView ivCardFront;

  @NonNull
  public final LinearLayout llRootView;

  private ActivityRealNameAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btCommit, @NonNull EditText etCardNum, @NonNull EditText etRealName,
      @NonNull FrameLayout flGetCardBack, @NonNull FrameLayout flGetCardFront,
      @NonNull ImageView ivCardBack, @NonNull ImageView ivCardFront,
      @NonNull LinearLayout llRootView) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.etCardNum = etCardNum;
    this.etRealName = etRealName;
    this.flGetCardBack = flGetCardBack;
    this.flGetCardFront = flGetCardFront;
    this.ivCardBack = ivCardBack;
    this.ivCardFront = ivCardFront;
    this.llRootView = llRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root, not parent, reaches bind. The addView
    // below then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_real_name_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameAuthenticationBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      // Lookup order decides the reported id: if both etCardNum and ivCardFront are absent, the
      // message names etCardNum.
      id = R.id.btCommit;
      Button btCommit = rootView.findViewById(id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.etCardNum;
      EditText etCardNum = rootView.findViewById(id);
      if (etCardNum == null) {
        break missingId;
      }

      id = R.id.etRealName;
      EditText etRealName = rootView.findViewById(id);
      if (etRealName == null) {
        break missingId;
      }

      id = R.id.flGetCardBack;
      FrameLayout flGetCardBack = rootView.findViewById(id);
      if (flGetCardBack == null) {
        break missingId;
      }

      id = R.id.flGetCardFront;
      FrameLayout flGetCardFront = rootView.findViewById(id);
      if (flGetCardFront == null) {
        break missingId;
      }

      id = R.id.ivCardBack;
      ImageView ivCardBack = rootView.findViewById(id);
      if (ivCardBack == null) {
        break missingId;
      }

      id = R.id.ivCardFront;
      ImageView ivCardFront = rootView.findViewById(id);
      if (ivCardFront == null) {
        break missingId;
      }

      // llRootView is the root itself, not a child found by id, so it cannot be null here. The
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llRootView = (LinearLayout) rootView;

      // The first and last arguments are the same LinearLayout, so getRoot() == llRootView.
      return new ActivityRealNameAuthenticationBinding((LinearLayout) rootView, btCommit, etCardNum,
          etRealName, flGetCardBack, flGetCardFront, ivCardBack, ivCardFront, llRootView);
    }
    // id here is always one of the seven looked-up ids, never the root's, since the root is not
    // checked for null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
