/*
 * Lists VIP plan choices in a RecyclerView using one item layout and gives the item at
 * mCurrentPosition the pressed background. Clicking an item passes its discounted amount, id and
 * position to the ISelectValue callback. The highlight moves only when setPositionSelect is
 * called, and that call rebinds every item.
 */
package com.zenroro.families.book.vip;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenroro.families.R;

import java.util.List;

public class VIPItemAdapter extends RecyclerView.Adapter {

    List<VIPType> data;
    private boolean isFirst;
    /**
     * Defaults to 0, so the first item starts highlighted; a value outside the list highlights
     * nothing.
     */
    private int mCurrentPosition = 0;

    public VIPItemAdapter(List<VIPType> data, boolean isFirst) {
        this.data = data;
        this.isFirst = isFirst;
    }

    public void setPositionSelect(int selectPosition) {
        mCurrentPosition = selectPosition;
        notifyDataSetChanged();
    }

    /**
     * Must be set before any click, because the click lambda calls it without a null check.
     */
    ISelectValue mISelectValue;

    public static interface ISelectValue {
        void getSelectValue(double amount, String id, int position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // A null entry skips binding, so the recycled view keeps showing whatever it last held.
        VIPType item = data.get(i);
        if (item != null) {
            View llRootView = holder.itemView.findViewById(R.id.llRootView);
            View llbg = holder.itemView.findViewById(R.id.llbg);
            TextView tvTypeName = holder.itemView.findViewById(R.id.tvTypeName);
            TextView tvNowPrice = holder.itemView.findViewById(R.id.tvNowPrice);
            TextView tvOriginalPrice = holder.itemView.findViewById(R.id.tvOriginalPrice);
            TextView tvLiJian = holder.itemView.findViewById(R.id.tvLiJian);
            tvTypeName.setText(item.getTitle());
            // Concatenating with the empty string turns the amount into text instead of passing a
            // number to setText.
            tvNowPrice.setText(""+item.getDisAmount());
            if (mCurrentPosition == i) {
                llRootView.setBackgroundResource(R.drawable.bg_vip_pressed);
            } else {
                llRootView.setBackgroundResource(R.drawable.bg_vip_normal);
            }
            // Captures the bound position i. Every item rebinds on notifyDataSetChanged, so the
            // captured value stays current after a selection change.
            llRootView.setOnClickListener(v->
                    mISelectValue.getSelectValue(item.getDisAmount(), item.getId(), i));
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ItemHolder(LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_vip, viewGroup, false));
    }

    public void setISelectValue(ISelectValue iSelectValue) {
        mISelectValue = iSelectValue;
    }

    /**
     * A plain holder: the views are looked up with findViewById on every bind instead of being
     * cached here.
     */
    class ItemHolder extends RecyclerView.ViewHolder {

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
