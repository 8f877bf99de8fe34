/*
 * Lists visit time slots. Each row shows the slot's time, a remaining-places count only when the
 * adapter's type is "10", and a selected state taken from the item's isSelect flag.
 */
package com.zenroro.families.adapters;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calrara.mylibrary.views.CustomRecyclerViewAdapter;
import com.calrara.mylibrary.views.RecyclerViewHolder;
import com.zenroro.families.R;
import com.zenroro.families.bean.VisitSelectorTimeInfo;

import java.util.List;

/**
 * 探监时间列表
 */
public class VisitTimeAdapter extends CustomRecyclerViewAdapter<VisitSelectorTimeInfo.ObjectBean> {
    /**
     * Set once in the constructor and the same for every row.
     */
    private String type;

    public VisitTimeAdapter(Context context, List<VisitSelectorTimeInfo.ObjectBean> list, String type) {
        super(context, R.layout.item_visit_time, list);
        this.type = type;
    }

    @Override
    public void setData(RecyclerViewHolder viewHolder, VisitSelectorTimeInfo.ObjectBean reservation, int position) {
        LinearLayout llRootView = viewHolder.getView(R.id.llRootView);
        TextView tvTime = viewHolder.getView(R.id.tvTime);
        TextView tvSurplus = viewHolder.getView(R.id.tvSurplus);
        tvTime.setText(reservation.getVistorTime());
        if ("10".equals(type)) {
            tvSurplus.setVisibility(View.VISIBLE);
            // Remaining places are the maximum minus those taken, so maxNumber 20 and hasNumber 7
            // show "剩余:13".
            tvSurplus.setText(String.format("剩余:%d", (reservation.getMaxNumber() - reservation.getHasNumber())));
        } else {
            tvSurplus.setVisibility(View.GONE);
        }
        // The row, time and count views are all set selected or all cleared together, so a reused
        // row drops its old selection state.
        if (reservation.isSelect()) {
            llRootView.setSelected(true);
            tvTime.setSelected(true);
            tvSurplus.setSelected(true);
        } else {
            llRootView.setSelected(false);
            tvTime.setSelected(false);
            tvSurplus.setSelected(false);
        }
    }
}
