/*
 * Binds an appointment list card, item_apponitment_list, whose root is a CardView, to twelve text
 * and layout children named for date, name, status, title, visit type and the cancel-reason areas.
 * Unlike the other bindings here, the root is also exposed as a public field, cardview, taken
 * straight from the root rather than found by ID. inflate creates the tree and delegates to bind,
 * which resolves each child by ID and throws naming the first one missing.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenroro.families.R;

public final class ItemApponitmentListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView object as rootView, so getRoot() and cardview return the same
   * view.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final LinearLayout llCancelReason;

  @NonNull
  public final LinearLayout llReasonContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelReason;

  @NonNull
  public final TextView tvCancelReasonTitle;

  @NonNull
  public final TextView tvReasonContent;

  @NonNull
  public final TextView tvVisitType;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTitle;

  private ItemApponitmentListBinding(@NonNull CardView rootView, @NonNull CardView cardview,
      @NonNull LinearLayout llCancelReason, @NonNull LinearLayout llReasonContent,
      @NonNull TextView tvCancel, @NonNull TextView tvCancelReason,
      @NonNull TextView tvCancelReasonTitle, @NonNull TextView tvReasonContent,
      @NonNull TextView tvVisitType, @NonNull TextView txtDate, @NonNull TextView txtDateTime,
      @NonNull TextView txtName, @NonNull TextView txtStatus, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.llCancelReason = llCancelReason;
    this.llReasonContent = llReasonContent;
    this.tvCancel = tvCancel;
    this.tvCancelReason = tvCancelReason;
    this.tvCancelReasonTitle = tvCancelReasonTitle;
    this.tvReasonContent = tvReasonContent;
    this.tvVisitType = tvVisitType;
    this.txtDate = txtDate;
    this.txtDateTime = txtDateTime;
    this.txtName = txtName;
    this.txtStatus = txtStatus;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApponitmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApponitmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_apponitment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApponitmentListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView fails with a
      // ClassCastException at once, before the missing-view check can report anything.
      CardView cardview = (CardView) rootView;

      // From here on, each of the twelve lookups records its ID first, so a miss reports the right
      // name. findViewById also checks the root view itself, so an ID set on the card would match
      // here too.
      id = R.id.llCancelReason;
      LinearLayout llCancelReason = rootView.findViewById(id);
      if (llCancelReason == null) {
        break missingId;
      }

      id = R.id.llReasonContent;
      LinearLayout llReasonContent = rootView.findViewById(id);
      if (llReasonContent == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCancelReason;
      TextView tvCancelReason = rootView.findViewById(id);
      if (tvCancelReason == null) {
        break missingId;
      }

      id = R.id.tvCancelReasonTitle;
      TextView tvCancelReasonTitle = rootView.findViewById(id);
      if (tvCancelReasonTitle == null) {
        break missingId;
      }

      id = R.id.tvReasonContent;
      TextView tvReasonContent = rootView.findViewById(id);
      if (tvReasonContent == null) {
        break missingId;
      }

      id = R.id.tvVisitType;
      TextView tvVisitType = rootView.findViewById(id);
      if (tvVisitType == null) {
        break missingId;
      }

      // These IDs use underscores, such as txt_date, while earlier ones such as tvVisitType use
      // camel case; both map to camel-case field names.
      id = R.id.txt_date;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_date_time;
      TextView txtDateTime = rootView.findViewById(id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is cast a second time and passed along with cardview, so the constructor receives
      // the same object twice.
      return new ItemApponitmentListBinding((CardView) rootView, cardview, llCancelReason,
          llReasonContent, tvCancel, tvCancelReason, tvCancelReasonTitle, tvReasonContent,
          tvVisitType, txtDate, txtDateTime, txtName, txtStatus, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
