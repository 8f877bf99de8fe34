/*
 * View binding for the activity_yu_yue_success layout. It finds a button, an image view and two
 * text views under a LinearLayout root and keeps them as final fields. inflate creates the tree
 * and hands it to bind. bind looks up each view by id in a fixed order and fails on the first one
 * that is absent, so a constructed object always holds all four views.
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

public final class ActivityYuYueSuccessBinding implements ViewBinding {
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

  private ActivityYuYueSuccessBinding(@NonNull LinearLayout rootView, @NonNull Button btCommit,
      @NonNull ImageView ivTopIcon, @NonNull TextView tvStatus, @NonNull TextView tvStatusDes) {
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
  public static ActivityYuYueSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYuYueSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the inflater returns the layout root rather
    // than the parent, and bind receives that root.
    View root = inflater.inflate(R.layout.activity_yu_yue_success, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYuYueSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out of this labelled block leaves id
    // naming the view that was not found.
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

      // This cast requires the layout root to be a LinearLayout.
      return new ActivityYuYueSuccessBinding((LinearLayout) rootView, btCommit, ivTopIcon,
          tvStatus, tvStatusDes);
    }
    // Reached only through a break. The stored id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
