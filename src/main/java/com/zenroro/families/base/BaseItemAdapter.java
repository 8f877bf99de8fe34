/*
 * Binds ItemBean rows, such as the menus built by BaseData, to item_base_item, showing each title
 * in tvTitle and its icon in ivLeftIcon.
 */
package com.zenroro.families.base;

import android.content.Context;

import com.calrara.mylibrary.views.CustomRecyclerViewAdapter;
import com.calrara.mylibrary.views.RecyclerViewHolder;
import com.zenroro.families.R;
import com.zenroro.families.bean.ItemBean;

import java.util.List;

public class BaseItemAdapter extends CustomRecyclerViewAdapter<ItemBean> {

    public BaseItemAdapter(Context context, List<ItemBean> list) {
        super(context, R.layout.item_base_item, list);
    }

    @Override
    public void setData(RecyclerViewHolder holder, ItemBean itemBean, int position) {
        holder.setText(R.id.tvTitle,itemBean.getTitle());
        // getLeftIcon holds a drawable resource id, as BaseData fills it.
        holder.setImageResource(R.id.ivLeftIcon,itemBean.getLeftIcon());
    }
}
