/*
 * Connects GoodsDetailActivity's view fields and click handlers to the views of a given tree, and
 * later disconnects them. The one-argument constructor uses the window's decor view as that tree.
 * The two-argument constructor looks up each id, casts it to the field's type and assigns it to
 * the activity. It also gives four views listeners that call the matching handler. unbind clears
 * every field and listener and may run only once.
 */
package com.zenroro.families.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroro.families.R;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and used there to detect a second call.
   */
  private GoodsDetailActivity target;

  /**
   * Views with listeners are held here so unbind can remove the listeners after the activity's
   * fields are cleared.
   */
  private View viewBtnBuy;

  private View viewRlChoosen;

  private View viewRlParams;

  /**
   * The back view has no field in the activity, so this is its only reference.
   */
  private View viewIvBack;

  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The lookups throw if an id is missing from the tree or a view has the wrong type. The quoted
   * description names the field or method in that exception's message.
   */
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onBtnBuyClicked'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", AppCompatButton.class);
    viewBtnBuy = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap calls onBtnBuyClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnBuyClicked();
      }
    });
    target.ivGoodsPicture = Utils.findRequiredViewAsType(source, R.id.iv_goods_picture, "field 'ivGoodsPicture'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvSecondTitle = Utils.findRequiredViewAsType(source, R.id.tv_second_title, "field 'tvSecondTitle'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.tvChoosen = Utils.findRequiredViewAsType(source, R.id.tv_choosen, "field 'tvChoosen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_choosen, "field 'rlChoosen' and method 'onRlChoosenClicked'");
    target.rlChoosen = Utils.castView(view, R.id.rl_choosen, "field 'rlChoosen'", RelativeLayout.class);
    viewRlChoosen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlChoosenClicked();
      }
    });
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.tvParams = Utils.findRequiredViewAsType(source, R.id.tv_params, "field 'tvParams'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_params, "field 'rlParams' and method 'onRlParamsClicked'");
    target.rlParams = Utils.castView(view, R.id.rl_params, "field 'rlParams'", RelativeLayout.class);
    viewRlParams = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRlParamsClicked();
      }
    });
    target.llDesc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'llDesc'", LinearLayout.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    // Only the click method is bound for ivBack, so no cast or field assignment is needed.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onIvBackClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.btnBuy = null;
    target.ivGoodsPicture = null;
    target.tvPrice = null;
    target.tvGoodsName = null;
    target.tvSecondTitle = null;
    target.tv1 = null;
    target.iv1 = null;
    target.tvChoosen = null;
    target.rlChoosen = null;
    target.tv2 = null;
    target.iv2 = null;
    target.tvParams = null;
    target.rlParams = null;
    target.llDesc = null;
    target.nsv = null;

    // Listeners are removed before the view references are dropped, so no view still calls into
    // the activity afterwards.
    viewBtnBuy.setOnClickListener(null);
    viewBtnBuy = null;
    viewRlChoosen.setOnClickListener(null);
    viewRlChoosen = null;
    viewRlParams.setOnClickListener(null);
    viewRlParams = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
