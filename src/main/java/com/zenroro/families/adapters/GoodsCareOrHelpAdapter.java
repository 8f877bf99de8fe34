/*
 * Lists goods orders, filling each row from an OrderAllInfo.ObjectBean with order number, state
 * title, product name, quantity, amount, model and image. A pay button appears only for orders
 * whose objectState is 20. Tapping it reports the order id to the OnPayListener given to the
 * constructor.
 */
package com.zenroro.families.adapters;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calrara.mylibrary.utils.StringUtil;
import com.calrara.mylibrary.views.CustomRecyclerViewAdapter;
import com.calrara.mylibrary.views.RecyclerViewHolder;
import com.zenroro.families.R;
import com.zenroro.families.bean.OrderAllInfo;

import java.util.List;

public class GoodsCareOrHelpAdapter extends CustomRecyclerViewAdapter<OrderAllInfo.ObjectBean> {
    private Context context;
    private OnPayListener listener;

    public GoodsCareOrHelpAdapter(Context context, List<OrderAllInfo.ObjectBean> dataList, OnPayListener listener) {
        super(context, R.layout.item_me_goods_care_or_hepl_list, dataList);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void setData(RecyclerViewHolder holder, OrderAllInfo.ObjectBean data, int position) {

        String goodsType = data.getClassCode();
        //订单编号
        holder.setText(R.id.tvOrderId, "订单编号：" + data.getOrderNo());
        //订单状态
        holder.setText(R.id.tvOrderStatus, data.getObjectStateTitle());
        //商品名称
        holder.setText(R.id.tvGoodsName, data.getProduct().getTitle());
        //商品数量
        holder.setText(R.id.tvGoodsNum, "x" + data.getQuantity());
        //商品价格
        holder.setText(R.id.tvGoodsPrice, data.getAmount() + "");
        //商品参数
        if (!StringUtil.isNull(data.getProduct().getModel())) {
            holder.setText(R.id.tvGoodsParams, data.getProduct().getModel());
        } else {
            // Empty text is set explicitly so a reused row does not keep the previous order's
            // model.
            holder.setText(R.id.tvGoodsParams, "");
        }
        //商品图片
        ImageView iv = holder.getView(R.id.ivGoodsIcon);
        String url="http://media.example/api/v3/file/view?useodb=true&id="+data.getProduct().getPicUrl();
        // Class codes ending in "OrderVirtual" use a bundled icon instead of a network image;
        // others load the product picture with Glide, falling back to ic_shibaid if loading fails.
        if (goodsType.endsWith("OrderVirtual")) {
            iv.setImageResource(R.mipmap.ic_linghuaqiancz);
        } else {
            Glide.with(context).load(url).error(R.mipmap.ic_shibaid).into(iv);
        }
        Button btStatus = holder.getView(R.id.btStatus);
        // Visibility is set both ways so recycled rows don't keep a button from an earlier item.
        if (data.getObjectState() == 20) {
            btStatus.setVisibility(View.VISIBLE);
        } else {
            btStatus.setVisibility(View.GONE);
        }
        // The label is the same for every row; only the button's visibility varies.
        btStatus.setText("去支付");


        //按钮
        btStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Sends getId of the item bound to this row, not a position; a null listener makes
                // the tap do nothing.
                if (listener != null) {
                    listener.onPay(data.getId());
                }
            }
        });
    }

    public interface OnPayListener {
        void onPay(String orderId);
    }
}
