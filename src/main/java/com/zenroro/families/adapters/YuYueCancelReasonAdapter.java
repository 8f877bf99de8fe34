/*
 * Lists cancel reasons, each showing its reason text and an image whose selected state follows the
 * item's isSelect flag.
 */
package com.zenroro.families.adapters;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrara.mylibrary.views.CustomRecyclerViewAdapter;
import com.calrara.mylibrary.views.RecyclerViewHolder;
import com.zenroro.families.R;
import com.zenroro.families.bean.visit.YuYueCancelReasonInfo;

import java.util.List;

/**
 * 取消原因列表
 */
public class YuYueCancelReasonAdapter extends CustomRecyclerViewAdapter<YuYueCancelReasonInfo.ObjectBean> {
    /**
     * These fields live on the adapter, not on a holder. Each setData call rebinds them through
     * ButterKnife.bind to the row being filled before writing to them.
     */
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.image)
    ImageView image;

    public YuYueCancelReasonAdapter(Context context, List<YuYueCancelReasonInfo.ObjectBean> list) {
        super(context, R.layout.item_yuyue_cancel_reason, list);
    }

    @Override
    public void setData(RecyclerViewHolder viewHolder, YuYueCancelReasonInfo.ObjectBean data, int position) {
        ButterKnife.bind(this, viewHolder.itemView);
        tvTitle.setText(data.getReason());
        image.setSelected(data.isSelect());
    }
}
