/*
 * Binds GoodsInfo items to card rows: a cover image fetched from the file-view endpoint by the
 * item's picture id, a price label and a sales count.
 */
package com.zenroro.families.adapters;

import android.content.Context;
import android.widget.TextView;

import com.android.library.YLCircleImageView;
import com.bumptech.glide.Glide;
import com.calrara.mylibrary.views.CustomRecyclerViewAdapter;
import com.calrara.mylibrary.views.RecyclerViewHolder;
import com.zenroro.families.R;
import com.zenroro.families.bean.GoodsInfo;

import java.util.List;

public class LoveCardAndVideoAdapter extends CustomRecyclerViewAdapter<GoodsInfo> {

    public LoveCardAndVideoAdapter(Context context, List<GoodsInfo> list) {
        super(context, R.layout.item_card_background_list, list);
    }

    @Override
    public void setData(RecyclerViewHolder holder, GoodsInfo item, int position) {
        // The picture id is appended unescaped after the id= query parameter, so the whole request
        // depends on that one value.
        Glide
            .with(mContext)
            .load(String.format("%s%s","http://server.example/api/v3/file/view?useodb=true&id=", item.getPicUrl()))
            .into((YLCircleImageView) holder.getView(R.id.ivBackground));

        TextView priceView = holder.getView(R.id.tv_price);
        float disAmount = item.getDisAmount();
        // Only an exact float zero shows the free label; other values print through Float's string
        // form, so 9.9 shows as ¥9.9 and 10 as ¥10.0.
        if (disAmount == 0) {
            priceView.setText("免费");
        } else {
            priceView.setText(String.format("¥%s", disAmount));
        }

        holder.setText(R.id.tv_sell_count, "销量：" + item.getTotalNum());
    }
}
