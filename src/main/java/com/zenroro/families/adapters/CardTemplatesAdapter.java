/*
 * Adapter for a list of card template strings that inflates item_card_templates_list for each
 * entry.
 */
package com.zenroro.families.adapters;

import android.content.Context;

import com.calrara.mylibrary.views.CustomRecyclerViewAdapter;
import com.calrara.mylibrary.views.RecyclerViewHolder;
import com.zenroro.families.R;

import java.util.List;

public class CardTemplatesAdapter extends CustomRecyclerViewAdapter<String> {
    public CardTemplatesAdapter(Context context, List<String> dataList) {
        super(context, R.layout.item_card_templates_list, dataList);
    }


    /**
     * Binds nothing, so every row shows the layout as inflated.
     */
    @Override
    public void setData(RecyclerViewHolder holder, String data, int position) {

    }
}
