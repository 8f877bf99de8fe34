/*
 * Lists consultation and service entries, showing each title and passing the tapped entry to an
 * optional CallbackWithObject set through setCallback.
 */
package com.zenroro.families.adapters;

import android.content.Context;

import com.calrara.mylibrary.views.CustomRecyclerViewAdapter;
import com.calrara.mylibrary.views.RecyclerViewHolder;
import com.zenroro.families.R;
import com.zenroro.families.bean.ConsultAndServiceInfo;
import com.zenroro.families.listeners.CallbackWithObject;
import com.zenroro.families.utils.ActionUtil;

import java.util.List;

public class ConsultAndServiceAdapter extends CustomRecyclerViewAdapter<ConsultAndServiceInfo> {
    private CallbackWithObject callback;

    public ConsultAndServiceAdapter(Context context, List<ConsultAndServiceInfo> dataList) {
        super(context, R.layout.item_consult_or_service, dataList);
    }

    public void setCallback(CallbackWithObject callback) {
        this.callback = callback;
    }


    @Override
    public void setData(RecyclerViewHolder holder, ConsultAndServiceInfo data, int position) {
        holder.setText(R.id.tv_content,data.getTitle());
        // The whole rl_root row is the tap target, registered through ActionUtil; the callback is
        // checked when the row is tapped, so setting it late still works and a null callback
        // ignores taps.
        ActionUtil.setClickListenerNotIgnoreNet(holder.getView(R.id.rl_root), () -> {
            if (callback != null) callback.with(data);
        });
    }
}
