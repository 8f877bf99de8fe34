/*
 * Wraps the activity_relative_family_detail layout in a ViewBinding that exposes a delete button,
 * two image views, a RecyclerView and eight text views as final public fields. The inflate
 * overloads create the view tree and pass its root to bind, which looks up each child by id in
 * declaration order. If all twelve are found it returns a binding around the LinearLayout root;
 * otherwise it throws with the resource name of the first id not found, so no partly filled
 * binding is ever returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenroro.families.R;

public final class ActivityRelativeFamilyDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btDelete;

  @NonNull
  public final ImageView ivRelativeImage;

  @NonNull
  public final ImageView ivVisitImage;

  @NonNull
  public final RecyclerView rlvImage;

  @NonNull
  public final TextView tvCardId;

  @NonNull
  public final TextView tvImageTitle;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrisonName;

  @NonNull
  public final TextView tvRelative;

  @NonNull
  public final TextView tvShenHeStatus;

  @NonNull
  public final TextView tvVisitTitle;

  /**
   * Private so that instances come only from bind, after every view has been checked as non-null.
   */
  private ActivityRelativeFamilyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btDelete, @NonNull ImageView ivRelativeImage, @NonNull ImageView ivVisitImage,
      @NonNull RecyclerView rlvImage, @NonNull TextView tvCardId, @NonNull TextView tvImageTitle,
      @NonNull TextView tvMobile, @NonNull TextView tvName, @NonNull TextView tvPrisonName,
      @NonNull TextView tvRelative, @NonNull TextView tvShenHeStatus,
      @NonNull TextView tvVisitTitle) {
    this.rootView = rootView;
    this.btDelete = btDelete;
    this.ivRelativeImage = ivRelativeImage;
    this.ivVisitImage = ivVisitImage;
    this.rlvImage = rlvImage;
    this.tvCardId = tvCardId;
    this.tvImageTitle = tvImageTitle;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvPrisonName = tvPrisonName;
    this.tvRelative = tvRelative;
    this.tvShenHeStatus = tvShenHeStatus;
    this.tvVisitTitle = tvVisitTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelativeFamilyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root has no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelativeFamilyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the inflated root; with true it would return parent,
    // and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.activity_relative_family_detail, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRelativeFamilyDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id first, then looks the view up, so a break always leaves id naming the
      // view that failed.
      id = R.id.btDelete;
      Button btDelete = rootView.findViewById(id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.ivRelativeImage;
      ImageView ivRelativeImage = rootView.findViewById(id);
      if (ivRelativeImage == null) {
        break missingId;
      }

      id = R.id.ivVisitImage;
      ImageView ivVisitImage = rootView.findViewById(id);
      if (ivVisitImage == null) {
        break missingId;
      }

      id = R.id.rlvImage;
      // The RecyclerView is looked up like any other child; what adapter it uses is left to the
      // caller.
      RecyclerView rlvImage = rootView.findViewById(id);
      if (rlvImage == null) {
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

      id = R.id.tvMobile;
      TextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrisonName;
      TextView tvPrisonName = rootView.findViewById(id);
      if (tvPrisonName == null) {
        break missingId;
      }

      id = R.id.tvRelative;
      TextView tvRelative = rootView.findViewById(id);
      if (tvRelative == null) {
        break missingId;
      }

      // If this were the only missing id, ten lookups would pass, the eleventh would break, and
      // the message would name tvShenHeStatus.
      id = R.id.tvShenHeStatus;
      TextView tvShenHeStatus = rootView.findViewById(id);
      if (tvShenHeStatus == null) {
        break missingId;
      }

      id = R.id.tvVisitTitle;
      TextView tvVisitTitle = rootView.findViewById(id);
      if (tvVisitTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new ActivityRelativeFamilyDetailBinding((LinearLayout) rootView, btDelete,
          ivRelativeImage, ivVisitImage, rlvImage, tvCardId, tvImageTitle, tvMobile, tvName,
          tvPrisonName, tvRelative, tvShenHeStatus, tvVisitTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch null errors will also see a layout
    // lacking a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
