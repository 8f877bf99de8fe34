/*
 * Shows one row per order with its amount, receiver title, creation time and state title, each
 * taken straight from OrderAllInfo.ObjectBean.
 */
package com.zenroro.families.adapters;

import android.content.Context;

import com.calrara.mylibrary.views.CustomRecyclerViewAdapter;
import com.calrara.mylibrary.views.RecyclerViewHolder;
import com.zenroro.families.R;
import com.zenroro.families.bean.OrderAllInfo;

import java.util.List;

/**
 * 充值记录
 */
public class RechargeRecordAdapter extends CustomRecyclerViewAdapter<OrderAllInfo.ObjectBean> {

    public RechargeRecordAdapter(Context context, List<OrderAllInfo.ObjectBean> list) {
        super(context, R.layout.item_recharge_record, list);
    }

    @Override
    public void setData(RecyclerViewHolder viewHolder, OrderAllInfo.ObjectBean recordInfo, int position) {
        // The amount is joined into a fixed label, so an amount of 50 shows as "零花钱充值 - 50元".
        viewHolder.setText(R.id.tv_title, "零花钱充值 - " + recordInfo.getAmount() + "元");
        viewHolder.setText(R.id.tv_name, recordInfo.getReceiver().getTitle());
        viewHolder.setText(R.id.tv_time, recordInfo.getCreateDate());
        viewHolder.setText(R.id.tv_state, recordInfo.getObjectStateTitle());
    }
}
