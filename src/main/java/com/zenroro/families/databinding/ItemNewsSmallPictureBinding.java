/*
 * Binds the item_news_small_picture layout: a RelativeLayout root holding a YLCircleImageView, a
 * LinearLayout named ll and three TextViews. inflate creates the tree and delegates to bind, which
 * looks up the five children by ID and passes them with the root to the private constructor.
 * rlRoot is the root view itself, so rlRoot and getRoot() are the same object.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.library.YLCircleImageView;
import com.zenroro.families.R;

public final class ItemNewsSmallPictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final YLCircleImageView ivPicture;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvNewsFrom;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemNewsSmallPictureBinding(@NonNull RelativeLayout rootView,
      @NonNull YLCircleImageView ivPicture, @NonNull LinearLayout ll,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvNewsFrom, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.ll = ll;
    this.rlRoot = rlRoot;
    this.tvNewsFrom = tvNewsFrom;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsSmallPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsSmallPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so the item root is returned rather than parent,
    // while parent's layout params are still used.
    View root = inflater.inflate(R.layout.item_news_small_picture, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsSmallPictureBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_picture;
      YLCircleImageView ivPicture = rootView.findViewById(id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      // The root is reused as rlRoot rather than looked up, so no ID check is needed and id keeps
      // R.id.ll from the previous step.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_news_from;
      TextView tvNewsFrom = rootView.findViewById(id);
      if (tvNewsFrom == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; rootView is passed twice, once as the root and
      // once as rlRoot.
      return new ItemNewsSmallPictureBinding((RelativeLayout) rootView, ivPicture, ll, rlRoot,
          tvNewsFrom, tvTime, tvTitle);
    }
    // The name comes from the ID left by the failing lookup. If tv_title is absent, for example,
    // all earlier lookups pass and R.id.tv_title is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
