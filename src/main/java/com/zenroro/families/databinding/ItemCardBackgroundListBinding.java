/*
 * Gives typed access to a card background list entry, item_card_background_list: a LinearLayout
 * root holding a YLCircleImageView and two text views for price and sell count. Both inflate
 * overloads end in bind. bind finds each child by ID in turn and throws a NullPointerException
 * with the resource name of the first missing one.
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

public final class ItemCardBackgroundListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as YLCircleImageView from com.android.library. The view with this ID must be of that
   * class, or the implicit cast in bind throws a ClassCastException.
   */
  @NonNull
  public final YLCircleImageView ivBackground;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSellCount;

  private ItemCardBackgroundListBinding(@NonNull LinearLayout rootView,
      @NonNull YLCircleImageView ivBackground, @NonNull TextView tvPrice,
      @NonNull TextView tvSellCount) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.tvPrice = tvPrice;
    this.tvSellCount = tvSellCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBackgroundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBackgroundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so bind always receives the layout root, never the parent.
    View root = inflater.inflate(R.layout.item_card_background_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBackgroundListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBackground;
      YLCircleImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      // The ID styles are mixed: ivBackground is camel case, while tv_price and tv_sell_count use
      // underscores. Each reference must match the layout's exact spelling.
      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sell_count;
      TextView tvSellCount = rootView.findViewById(id);
      if (tvSellCount == null) {
        break missingId;
      }

      return new ItemCardBackgroundListBinding((LinearLayout) rootView, ivBackground, tvPrice,
          tvSellCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
