/*
 * Shows festival goods with picture, title, price and sales count, and hands the item to an
 * optional callback when its picture is tapped.
 */
package com.zenroro.families.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calrara.mylibrary.views.CustomRecyclerViewAdapter;
import com.calrara.mylibrary.views.RecyclerViewHolder;
import com.zenroro.families.R;
import com.zenroro.families.bean.GoodsInfo;
import com.zenroro.families.listeners.CallbackWithObject;
import com.zenroro.families.utils.ActionUtil;

import java.util.List;

public class FestivalGoodsAdapter extends CustomRecyclerViewAdapter<GoodsInfo> {

    private CallbackWithObject callback;

    public FestivalGoodsAdapter(Context context, List<GoodsInfo> dataList) {
        super(context, R.layout.item_festival_goods, dataList);
    }


    public void setCallback(CallbackWithObject callback) {
        this.callback = callback;
    }

    @Override
    public void setData(RecyclerViewHolder holder, GoodsInfo data, int position) {

        // The picture address is a fixed media endpoint followed by getPicUrl as the file id;
        // String.format with %s%s only joins the two.
        Glide.with(mContext).load(String.format("%s%s", "http://media.example/api/v3/file/view?useodb=true&id=",data.getPicUrl())).into((ImageView) holder.getView(R.id.iv));
        holder.setText(R.id.tv_goods_name,data.getTitle());
        // A zero discount amount shows the free label and hides the view with id tv. Any other
        // amount is shown as its string form, and tv is made visible again so a recycled row does
        // not keep it hidden.
        if (data.getDisAmount() == 0) {
            holder.setText(R.id.tv_price, "免费");
            holder.getView(R.id.tv).setVisibility(View.GONE);
        } else {
            holder.setText(R.id.tv_price, data.getDisAmount() + "");
            holder.getView(R.id.tv).setVisibility(View.VISIBLE);
        }
        holder.setText(R.id.tv_sell_count,"销量：" + data.getTotalNum());
        ActionUtil.setClickListenerNotIgnoreNet(holder.getView(R.id.iv), () -> {
            if (callback != null) callback.with(data);
        });

    }
}
