/*
 * Shows each string in the list as an image in its own row, loading it with Glide into the row's
 * ivImage view.
 */
package com.zenroro.families.adapters;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calrara.mylibrary.views.CustomRecyclerViewAdapter;
import com.calrara.mylibrary.views.RecyclerViewHolder;
import com.zenroro.families.R;

import java.util.List;

/**
 * 监狱管理 - 监狱详情 - 图片
 */
public class PrisonDetailImageAdapter extends CustomRecyclerViewAdapter<String> {

    public PrisonDetailImageAdapter(Context context, List<String> list) {
        super(context, R.layout.item_prison_detail_image, list);
    }

    @Override
    public void setData(RecyclerViewHolder viewHolder, String item, int position) {
        ImageView imageView = viewHolder.getView(R.id.ivImage);
        // Glide is tied to the row's context, and into() replaces any earlier load request on a
        // reused view.
        Glide.with(viewHolder.itemView.getContext()).load(item).into(imageView);
    }
}
