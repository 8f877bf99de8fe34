/*
 * Wraps the inflated goods detail layout, whose root is a RelativeLayout, and exposes its eighteen
 * child views as typed final fields so callers do not repeat lookups. Either inflate overload
 * creates the view tree and passes it to bind. bind finds every required child by id, stops at the
 * first one it cannot find, and otherwise builds the binding through the private constructor.
 * getRoot returns the top of the tree, which is the same view bind was given; the fields are set
 * once at construction and never reassigned.
 */
package com.zenroro.families.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.zenroro.families.R;

public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept so getRoot can return it; it is the view bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnBuy;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGoodsPicture;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RelativeLayout rlChoosen;

  @NonNull
  public final RelativeLayout rlParams;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvChoosen;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvParams;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so a binding can only come from bind, which has already found every argument in the
   * tree; the constructor just stores the references.
   */
  private ActivityGoodsDetailBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnBuy,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView ivBack,
      @NonNull ImageView ivGoodsPicture, @NonNull LinearLayout llDesc, @NonNull NestedScrollView nsv,
      @NonNull RelativeLayout rlChoosen, @NonNull RelativeLayout rlParams, @NonNull Toolbar toolbar,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvChoosen,
      @NonNull TextView tvGoodsName, @NonNull TextView tvParams, @NonNull TextView tvPrice,
      @NonNull TextView tvSecondTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivBack = ivBack;
    this.ivGoodsPicture = ivGoodsPicture;
    this.llDesc = llDesc;
    this.nsv = nsv;
    this.rlChoosen = rlChoosen;
    this.rlParams = rlParams;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvChoosen = tvChoosen;
    this.tvGoodsName = tvGoodsName;
    this.tvParams = tvParams;
    this.tvPrice = tvPrice;
    this.tvSecondTitle = tvSecondTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the new root gets no layout params from a parent
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes LayoutInflater return the layout's own root rather than the
    // parent, and bind needs that root; the parent is still passed so the root's layout params are
    // generated for that parent type.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    // Attaching is done by hand after inflation, so a true flag needs a non-null parent, because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child with findViewById, which searches the given view and its descendants, in
   * the fixed order below.
   */
  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after the block is left it still names the view
    // that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the single error path below;
    // reaching the return inside means all eighteen views were found. For example, if btn_buy and
    // tv_price were both absent, the first check breaks with id set to R.id.btn_buy, so only that
    // one is reported.
    missingId: {
      id = R.id.btn_buy;
      AppCompatButton btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_goods_picture;
      ImageView ivGoodsPicture = rootView.findViewById(id);
      if (ivGoodsPicture == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      LinearLayout llDesc = rootView.findViewById(id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = rootView.findViewById(id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rl_choosen;
      RelativeLayout rlChoosen = rootView.findViewById(id);
      if (rlChoosen == null) {
        break missingId;
      }

      id = R.id.rl_params;
      RelativeLayout rlParams = rootView.findViewById(id);
      if (rlParams == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_choosen;
      TextView tvChoosen = rootView.findViewById(id);
      if (tvChoosen == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_params;
      TextView tvParams = rootView.findViewById(id);
      if (tvParams == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_second_title;
      TextView tvSecondTitle = rootView.findViewById(id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a RelativeLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityGoodsDetailBinding((RelativeLayout) rootView, btnBuy, iv1, iv2, ivBack,
          ivGoodsPicture, llDesc, nsv, rlChoosen, rlParams, toolbar, tv1, tv2, tvChoosen,
          tvGoodsName, tvParams, tvPrice, tvSecondTitle, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/name string, so the
    // exception message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
