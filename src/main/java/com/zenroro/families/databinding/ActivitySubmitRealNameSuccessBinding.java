/*
 * Gives typed access to the four views of the activity_submit_real_name_success layout. inflate
 * passes the root to bind, which finds each view by ID, throws naming the first missing one, and
 * otherwise stores them in final fields.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenroro.families.R;

public final class ActivitySubmitRealNameSuccessBinding implements ViewBinding {
  /**
   * bind casts the given view, so the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final ImageView ivTopIcon;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusDes;

  private ActivitySubmitRealNameSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button btCommit, @NonNull ImageView ivTopIcon, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusDes) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.ivTopIcon = ivTopIcon;
    this.tvStatus = tvStatus;
    this.tvStatusDes = tvStatusDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitRealNameSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitRealNameSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here even with a parent, so bind gets the layout root; the parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.activity_submit_real_name_success, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitRealNameSuccessBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error below.
    int id;
    // Lookups run in field order; if tvStatus and tvStatusDes are both absent, only tvStatus is
    // reported.
    missingId: {
      id = R.id.btCommit;
      Button btCommit = rootView.findViewById(id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.ivTopIcon;
      ImageView ivTopIcon = rootView.findViewById(id);
      if (ivTopIcon == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusDes;
      TextView tvStatusDes = rootView.findViewById(id);
      if (tvStatusDes == null) {
        break missingId;
      }

      // The root cast happens last, so a root of the wrong type throws ClassCastException only
      // after all four lookups succeed.
      return new ActivitySubmitRealNameSuccessBinding((LinearLayout) rootView, btCommit, ivTopIcon,
          tvStatus, tvStatusDes);
    }
    // Only reached through a break, with id naming the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
