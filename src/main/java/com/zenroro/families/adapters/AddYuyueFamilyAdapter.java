/*
 * Adapter that fills each row of the add-family list with one relative's name, using the
 * item_add_yuyue_faimaly layout passed to the base adapter.
 */
package com.zenroro.families.adapters;

import android.content.Context;

import com.calrara.mylibrary.views.CustomRecyclerViewAdapter;
import com.calrara.mylibrary.views.RecyclerViewHolder;
import com.zenroro.families.R;
import com.zenroro.families.bean.RelationContect;

import java.util.List;

public class AddYuyueFamilyAdapter extends CustomRecyclerViewAdapter<RelationContect.ObjectBean>  {
    public AddYuyueFamilyAdapter(Context context, List<RelationContect.ObjectBean> dataList) {
        super(context, R.layout.item_add_yuyue_faimaly, dataList);
    }

    @Override
    public void setData(RecyclerViewHolder holder, RelationContect.ObjectBean data, int position) {
        // Only the name text is set; the row gets no click handling here.
        holder.setText(R.id.tv_name,data.getKinsfolkName());
    }
}
