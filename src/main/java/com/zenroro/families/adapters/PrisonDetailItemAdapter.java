/*
 * Fills facility rows with a title and content from each PrisonDetailBean, and shows the divider
 * line only for items whose isShow10dp flag is set.
 */
package com.zenroro.families.adapters;

import android.content.Context;
import android.view.View;

import com.calrara.mylibrary.views.CustomRecyclerViewAdapter;
import com.calrara.mylibrary.views.RecyclerViewHolder;
import com.zenroro.families.R;
import com.zenroro.families.bean.PrisonDetailBean;

import java.util.List;

/**
 * 监狱设施
 */
public class PrisonDetailItemAdapter extends CustomRecyclerViewAdapter<PrisonDetailBean> {

    public PrisonDetailItemAdapter(Context context, List<PrisonDetailBean> list) {
        super(context, R.layout.item_prison_family_detail_item, list);
    }

    @Override
    public void setData(RecyclerViewHolder viewHolder, PrisonDetailBean item, int position) {
        viewHolder.setText(R.id.tvTitle, item.getTitle());
        viewHolder.setText(R.id.tvContent, item.getContent());
        View viewLine = viewHolder.getView(R.id.viewLine);
        // Both branches set visibility, because a reused row may still carry the state of the item
        // it showed before.
        if (item.isShow10dp()) {
            viewLine.setVisibility(View.VISIBLE);
        } else {
            viewLine.setVisibility(View.GONE);
        }
    }
}
