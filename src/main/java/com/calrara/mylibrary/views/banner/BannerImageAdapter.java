/*
 * Supplies the image pages of a carousel: the banner library calls onCreateHolder to build one
 * full-size ImageView per page, then onBindView to load that item's path into it with Glide. The
 * isRounded flag, changed through setRounded, decides whether each load adds a rounded-corner
 * transform. The flag is read at every bind, so a change only shows on pages bound after it.
 */
package com.calrara.mylibrary.views.banner;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.calrara.mylibrary.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 轮播图图片适配器
 */
public class BannerImageAdapter extends BannerAdapter<BannerInfo.ImagePath, BannerImageAdapter.BannerViewHolder> {
    boolean isRounded = true;
    private Context context;

    public BannerImageAdapter(List<BannerInfo.ImagePath> data, Context mContext) {
        super(data);
        this.context = mContext;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The page view is built in code with no layout file, and the holder keeps it as both
        // itemView and imageView.
        ImageView imageView = new ImageView(parent.getContext());
        //宽高填满父布局
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the bitmap to the view bounds without keeping its aspect ratio, so an
        // image of another ratio is distorted rather than cropped.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // This background shows through transparent pixels, including the corners the rounded
        // transform cuts away.
        imageView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerInfo.ImagePath data, int position, int size) {
        String path = data.getPath();
        if (isRounded) {
            // Both branches use the same load and thumbnail: the bundled drawable is shown as a
            // thumbnail until the path finishes loading. RoundedCorners(30) gives a radius of 30
            // pixels on the loaded bitmap, which FIT_XY then scales with the image.
            Glide.with(holder.itemView)
                    .load(path)
                    .thumbnail(Glide.with(holder.itemView).load(R.drawable.ic_deful))
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                    .into(holder.imageView);
        } else {
            Glide.with(holder.itemView)
                    .load(path)
                    .thumbnail(Glide.with(holder.itemView).load(R.drawable.ic_deful))
                    .into(holder.imageView);
        }
    }

    public boolean isRounded() {
        return isRounded;
    }

    public void setRounded(boolean rounded) {
        isRounded = rounded;
    }

    /**
     * Holds the single ImageView created in onCreateHolder, so onBindView can load into it without
     * a lookup.
     */
    static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }
}
