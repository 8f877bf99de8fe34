/*
 * Binds the item_me_goods_care_or_hepl_list layout to typed fields: inflate builds the view tree
 * and passes it to bind, which finds one Button, one ImageView and six TextViews by ID and stores
 * them next to the LinearLayout root. Callers then read widgets from these final fields instead of
 * calling findViewById again. bind throws as soon as one required child is absent, so a built
 * instance never holds a null child.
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

public final class ItemMeGoodsCareOrHeplListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btStatus;

  @NonNull
  public final ImageView ivGoodsIcon;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvGoodsParams;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderStatus;

  /**
   * Private, so instances come only from bind, which has already checked every child before
   * calling it.
   */
  private ItemMeGoodsCareOrHeplListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btStatus, @NonNull ImageView ivGoodsIcon, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsNum, @NonNull TextView tvGoodsParams,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvOrderId,
      @NonNull TextView tvOrderStatus) {
    this.rootView = rootView;
    this.btStatus = btStatus;
    this.ivGoodsIcon = ivGoodsIcon;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsParams = tvGoodsParams;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvOrderId = tvOrderId;
    this.tvOrderStatus = tvOrderStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeGoodsCareOrHeplListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached; the caller must
    // add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeGoodsCareOrHeplListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from the parent without
    // attaching. Inflating with true would return the parent rather than the item root, and bind
    // needs the item root.
    View root = inflater.inflate(R.layout.item_me_goods_care_or_hepl_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeGoodsCareOrHeplListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btStatus;
      Button btStatus = rootView.findViewById(id);
      if (btStatus == null) {
        break missingId;
      }

      id = R.id.ivGoodsIcon;
      ImageView ivGoodsIcon = rootView.findViewById(id);
      if (ivGoodsIcon == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsNum;
      TextView tvGoodsNum = rootView.findViewById(id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tvGoodsParams;
      TextView tvGoodsParams = rootView.findViewById(id);
      if (tvGoodsParams == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = rootView.findViewById(id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type throws
      // ClassCastException after all lookups succeed.
      return new ItemMeGoodsCareOrHeplListBinding((LinearLayout) rootView, btStatus, ivGoodsIcon,
          tvGoodsName, tvGoodsNum, tvGoodsParams, tvGoodsPrice, tvOrderId, tvOrderStatus);
    }
    // id still holds the ID of the lookup that broke out of the block. For example, if tvGoodsNum
    // is absent, the steps stop there and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
