/*
 * Binds the item_news_big_picture layout: a LinearLayout root holding a YLCircleImageView and
 * three TextViews. inflate builds the tree and hands it to bind, which resolves the children by ID
 * and stores them with the root. llRoot is not a separate child but the root itself, so llRoot and
 * getRoot() return the same object.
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

import com.android.library.YLCircleImageView;
import com.zenroro.families.R;

public final class ItemNewsBigPictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YLCircleImageView ivThumb;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvNewsFrom;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemNewsBigPictureBinding(@NonNull LinearLayout rootView,
      @NonNull YLCircleImageView ivThumb, @NonNull LinearLayout llRoot,
      @NonNull TextView tvNewsFrom, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.llRoot = llRoot;
    this.tvNewsFrom = tvNewsFrom;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBigPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without parent layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBigPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the inflater still returns the item
    // root that bind expects.
    View root = inflater.inflate(R.layout.item_news_big_picture, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBigPictureBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_thumb;
      YLCircleImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      // The root is not searched for by ID; it is reused as llRoot. This step cannot fail and
      // leaves id unchanged.
      LinearLayout llRoot = (LinearLayout) rootView;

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

      return new ItemNewsBigPictureBinding((LinearLayout) rootView, ivThumb, llRoot, tvNewsFrom,
          tvTime, tvTitle);
    }
    // Reached only through a break, with id set to the failing lookup, for example R.id.tv_time if
    // the time view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
