/*
 * Shows a list of image address strings, loading each one into its row's image with Glide. A tap
 * on a row's delete icon reports that row's position to an optional OnDeleteListener.
 */
package com.zenroro.families.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calrara.mylibrary.views.CustomRecyclerViewAdapter;
import com.calrara.mylibrary.views.RecyclerViewHolder;
import com.zenroro.families.R;

import java.util.List;

public class GoodsImageAdapter extends CustomRecyclerViewAdapter<String> {

    @BindView(R.id.ivImage)
    ImageView ivImage;

    private OnDeleteListener listener;

    public void setOnDeleteListener(OnDeleteListener listener) {
        this.listener = listener;
    }

    public GoodsImageAdapter(Context context, List<String> data) {
        super(context, R.layout.item_goods_image, data);
    }

    @Override
    public void setData(RecyclerViewHolder holder, String item, final int position) {
        // The adapter itself owns ivImage, so each bind re-points that field at the current row's
        // image view; this must run before the Glide call below or the picture would land in
        // whichever row was bound last.
        ButterKnife.bind(this, holder.itemView);

        holder.getView(R.id.ivDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDelete(position);
                }
            }
        });

        Glide.with(holder.itemView.getContext()).load(item).into(ivImage);
    }

    /**
     * Receives the adapter position of the row whose delete icon was tapped; nothing is removed
     * unless the implementer does it.
     */
    public interface OnDeleteListener {
        void onDelete(int position);
    }
}
