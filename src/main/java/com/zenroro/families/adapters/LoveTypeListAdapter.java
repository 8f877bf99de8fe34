/*
 * Renders festival titles as radio buttons with a single selection. The adapter keeps the selected
 * position; a tap moves it, redraws every row and then hands the chosen Festival to an optional
 * callback. The first item starts checked, and no callback fires for that initial choice.
 */
package com.zenroro.families.adapters;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import com.calrara.mylibrary.views.CustomRecyclerViewAdapter;
import com.calrara.mylibrary.views.RecyclerViewHolder;
import com.zenroro.families.R;
import com.zenroro.families.bean.Festival;
import com.zenroro.families.listeners.CallbackWithObject;

import java.util.List;

public class LoveTypeListAdapter extends CustomRecyclerViewAdapter<Festival> {

    private int index = 0;  //当前选中的节日索引

    private CallbackWithObject callback;

    public LoveTypeListAdapter(Context context, List data) {
        super(context, R.layout.item_love_type_title, data);
    }

    public void setCallback(CallbackWithObject callback) {
        this.callback = callback;
    }

    @Override
    public void setData(RecyclerViewHolder holder, final Festival item, final int position) {
        holder.setText(R.id.btn_title, item.getTitle());

        RadioButton button = holder.getView(R.id.btn_title);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                index = position;
                // Rebinding all rows is what unchecks the previous choice, because a button is
                // checked only by the index test below.
                notifyDataSetChanged();

                //设置选择节日回调
                if (callback != null) {
                    callback.with(item);
                }
            }
        });

        // Both branches are needed: a recycled row can arrive still checked from an earlier
        // position.
        if (index == position) {
            button.setChecked(true);
        } else {
            button.setChecked(false);
        }
    }
}
