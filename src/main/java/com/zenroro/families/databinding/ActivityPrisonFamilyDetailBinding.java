/*
 * Binds the views of the activity_prison_family_detail layout to typed fields: a delete button, an
 * image view, a scroll view, two RecyclerViews, ten TextViews and a plain View. Both inflate
 * overloads read the layout and hand its root to bind. bind looks up each view by id beneath that
 * root and builds an instance only when every lookup succeeds. Callers then reach child views
 * through the public final fields and the root through getRoot, so one instance matches one
 * inflated tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenroro.families.R;

public final class ActivityPrisonFamilyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btDelete;

  @NonNull
  public final ImageView ivZhengMing;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rlvImage;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBeizhu;

  @NonNull
  public final TextView tvCardId;

  @NonNull
  public final TextView tvImageTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrison;

  @NonNull
  public final TextView tvPrisonAddress;

  @NonNull
  public final TextView tvRelation;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvShenHeStatus;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, after each of the sixteen child views has been
   * checked to be non-null.
   */
  private ActivityPrisonFamilyDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btDelete,
      @NonNull ImageView ivZhengMing, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rlvImage, @NonNull TextView tvAge,
      @NonNull TextView tvBeizhu, @NonNull TextView tvCardId, @NonNull TextView tvImageTitle,
      @NonNull TextView tvName, @NonNull TextView tvPrison, @NonNull TextView tvPrisonAddress,
      @NonNull TextView tvRelation, @NonNull TextView tvSex, @NonNull TextView tvShenHeStatus,
      @NonNull View view) {
    this.rootView = rootView;
    this.btDelete = btDelete;
    this.ivZhengMing = ivZhengMing;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.rlvImage = rlvImage;
    this.tvAge = tvAge;
    this.tvBeizhu = tvBeizhu;
    this.tvCardId = tvCardId;
    this.tvImageTitle = tvImageTitle;
    this.tvName = tvName;
    this.tvPrison = tvPrison;
    this.tvPrisonAddress = tvPrisonAddress;
    this.tvRelation = tvRelation;
    this.tvSex = tvSex;
    this.tvShenHeStatus = tvShenHeStatus;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrisonFamilyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrisonFamilyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed false and attaching is done by hand below, because inflating with
    // true would return parent instead of the layout root that bind must receive.
    View root = inflater.inflate(R.layout.activity_prison_family_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrisonFamilyDetailBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      // Views are checked in this fixed order, so when several are missing the exception names the
      // first one; for example, btDelete is reported even if tvAge is missing too.
      id = R.id.btDelete;
      Button btDelete = rootView.findViewById(id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.ivZhengMing;
      ImageView ivZhengMing = rootView.findViewById(id);
      if (ivZhengMing == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlvImage;
      RecyclerView rlvImage = rootView.findViewById(id);
      if (rlvImage == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvBeizhu;
      TextView tvBeizhu = rootView.findViewById(id);
      if (tvBeizhu == null) {
        break missingId;
      }

      id = R.id.tvCardId;
      TextView tvCardId = rootView.findViewById(id);
      if (tvCardId == null) {
        break missingId;
      }

      id = R.id.tvImageTitle;
      TextView tvImageTitle = rootView.findViewById(id);
      if (tvImageTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrison;
      TextView tvPrison = rootView.findViewById(id);
      if (tvPrison == null) {
        break missingId;
      }

      id = R.id.tvPrisonAddress;
      TextView tvPrisonAddress = rootView.findViewById(id);
      if (tvPrisonAddress == null) {
        break missingId;
      }

      id = R.id.tvRelation;
      TextView tvRelation = rootView.findViewById(id);
      if (tvRelation == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tvShenHeStatus;
      TextView tvShenHeStatus = rootView.findViewById(id);
      if (tvShenHeStatus == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // All sixteen lookups have succeeded here, but the cast still throws ClassCastException if
      // the root passed to bind is not a LinearLayout.
      return new ActivityPrisonFamilyDetailBinding((LinearLayout) rootView, btDelete, ivZhengMing,
          nestedScrollView, recyclerView, rlvImage, tvAge, tvBeizhu, tvCardId, tvImageTitle, tvName,
          tvPrison, tvPrisonAddress, tvRelation, tvSex, tvShenHeStatus, view);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
