/*
 * Lists text amounts as tappable chips, of which at most one is highlighted. A tap records its
 * position, redraws every row so only that chip gets the filled style and the rest the bordered
 * style, then hands the chip's text to the callback. The context used for colors and drawables is
 * taken in onCreateViewHolder, so binding depends on a holder having been created first.
 */
package com.zenroro.families.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenroro.families.R;
import com.zenroro.families.listeners.CallbackWithObject;
import com.zenroro.families.utils.ActionUtil;

import java.util.List;

public class PocketMoneyAdapter extends RecyclerView.Adapter<PocketMoneyAdapter.Holder> {
    private List<String> data;
    /**
     * -1 matches no position, so every chip starts in the bordered style.
     */
    private int curChooseIndex = -1;
    private Context context;

    private CallbackWithObject callback;

    public PocketMoneyAdapter(List<String> data) {
        this.data = data;
    }

    public void setCallback(CallbackWithObject callback) {
        this.callback = callback;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_pocket_money, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        String data2 = data.get(position);
        holder.tv.setText(data2);
        if (curChooseIndex == position) {
            holder.tv.setTextColor(context.getResources().getColor(R.color.white));
            holder.tv.setBackground(context.getResources().getDrawable(R.drawable.bg_round4_1f77fc));
        } else {
            holder.tv.setBackground(context.getResources().getDrawable(R.drawable.bg_round4_border_1f77fc));
            holder.tv.setTextColor(context.getResources().getColor(R.color.col_1F77FC));
        }
        // The lambda keeps the position and text from this bind. notifyDataSetChanged rebinds all
        // rows, so tapping row 2 after row 0 turns row 0 back to bordered.
        ActionUtil.setClickListenerIgnoreNet(holder.tv, () -> {
            curChooseIndex = position;
            notifyDataSetChanged();
            if (callback != null) {
                callback.with(data2);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv)
        TextView tv;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
