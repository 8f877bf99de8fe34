/*
 * Wraps the activity_real_name_authentication_result layout in a ViewBinding whose public fields
 * hold its button and three text views. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each required child by id and returns a binding holding all of them,
 * or throws naming the first id it could not find.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenroro.families.R;

public final class ActivityRealNameAuthenticationResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final TextView tvCarId;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvResult;

  private ActivityRealNameAuthenticationResultBinding(@NonNull LinearLayout rootView,
      @NonNull Button btCommit, @NonNull TextView tvCarId, @NonNull TextView tvRealName,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.tvCarId = tvCarId;
    this.tvRealName = tvRealName;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameAuthenticationResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameAuthenticationResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs; parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_real_name_authentication_result, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameAuthenticationResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btCommit;
      Button btCommit = rootView.findViewById(id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.tvCarId;
      TextView tvCarId = rootView.findViewById(id);
      if (tvCarId == null) {
        break missingId;
      }

      id = R.id.tvRealName;
      TextView tvRealName = rootView.findViewById(id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, since it is cast here and later returned from
      // getRoot.
      return new ActivityRealNameAuthenticationResultBinding((LinearLayout) rootView, btCommit,
          tvCarId, tvRealName, tvResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the id that failed; if tvCarId is absent, lookups
    // stop at the second step and the message names tvCarId.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
