/*
 * Binds the activity_rechage_record_detail layout to a ViewBinding exposing one image view and six
 * text views as final fields. Both inflate overloads end in bind, which resolves every child by id
 * in a fixed order before building the instance through the private constructor. A layout lacking
 * any of those ids yields no binding at all, only an exception, so callers either get every field
 * set or nothing.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenroro.families.R;

public final class ActivityRechageRecordDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRechargeMoney;

  @NonNull
  public final TextView tvRechargeRelative;

  @NonNull
  public final TextView tvRechargeStatus;

  @NonNull
  public final TextView tvRechargeTime;

  @NonNull
  public final TextView tvTitle;

  private ActivityRechageRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvContent, @NonNull TextView tvRechargeMoney,
      @NonNull TextView tvRechargeRelative, @NonNull TextView tvRechargeStatus,
      @NonNull TextView tvRechargeTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvContent = tvContent;
    this.tvRechargeMoney = tvRechargeMoney;
    this.tvRechargeRelative = tvRechargeRelative;
    this.tvRechargeStatus = tvRechargeStatus;
    this.tvRechargeTime = tvRechargeTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static ActivityRechageRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechageRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attachToRoot is false here; with true it would
    // return parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_rechage_record_detail, parent, false);
    if (attachToParent) {
      // parent is marked nullable, but this branch calls it directly, so attachToParent may only
      // be true when a parent is given.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechageRecordDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order from ivImage to tvTitle, and id always holds the last id tried,
      // which is what the exception reports.
      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvRechargeMoney;
      TextView tvRechargeMoney = rootView.findViewById(id);
      if (tvRechargeMoney == null) {
        break missingId;
      }

      id = R.id.tvRechargeRelative;
      TextView tvRechargeRelative = rootView.findViewById(id);
      if (tvRechargeRelative == null) {
        break missingId;
      }

      id = R.id.tvRechargeStatus;
      TextView tvRechargeStatus = rootView.findViewById(id);
      if (tvRechargeStatus == null) {
        break missingId;
      }

      id = R.id.tvRechargeTime;
      TextView tvRechargeTime = rootView.findViewById(id);
      if (tvRechargeTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityRechageRecordDetailBinding((LinearLayout) rootView, ivImage, tvContent,
          tvRechargeMoney, tvRechargeRelative, tvRechargeStatus, tvRechargeTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout missing only tvRechargeStatus passes four lookups, breaks at the fifth
    // and reports tvRechargeStatus.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
