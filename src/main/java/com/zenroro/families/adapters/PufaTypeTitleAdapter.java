/*
 * Lists ItemBean entries as rows with a title and a left icon. It reports the tapped row's
 * position, not the item, to a SelectListener set through setListener.
 */
package com.zenroro.families.adapters;

import android.content.Context;

import com.calrara.mylibrary.views.CustomRecyclerViewAdapter;
import com.calrara.mylibrary.views.RecyclerViewHolder;
import com.zenroro.families.R;
import com.zenroro.families.bean.ItemBean;
import com.zenroro.families.listeners.SelectListener;
import com.zenroro.families.utils.ActionUtil;

import java.util.List;

public class PufaTypeTitleAdapter extends CustomRecyclerViewAdapter<ItemBean> {

    private SelectListener listener;

    public PufaTypeTitleAdapter(Context context, List<ItemBean> list) {
        super(context, R.layout.item_pufa_type, list);
    }

    public void setListener(SelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void setData(RecyclerViewHolder viewHolder, ItemBean item, int position) {
        viewHolder.setText(R.id.txt_title, item.getTitle());
        viewHolder.setImageResource(R.id.img_type, item.getLeftIcon());
        // The listener gets the position captured when the row was bound. If no listener has been
        // set, the tap is ignored.
        ActionUtil.setClickListenerNotIgnoreNet(viewHolder.getView(R.id.ll_root), () -> {
            if (null != listener) {
                listener.select(position);
            }
        });
    }
}
