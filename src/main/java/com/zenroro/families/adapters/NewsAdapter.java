/*
 * Shows a news feed in two row styles chosen per item from its list view mode: mode 1 uses the
 * small-picture layout and every other value uses the big-picture layout. Both styles fill the
 * same fields the same way: a cover image by id from the file-view endpoint, title, optional
 * source and the date part of the publish time. A tap on the row's root is routed to an optional
 * callback with the NewsInfo. The data list is held by reference.
 */
package com.zenroro.families.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calrara.mylibrary.utils.StringUtil;
import com.zenroro.families.R;
import com.zenroro.families.bean.NewsInfo;
import com.zenroro.families.listeners.CallbackWithObject;
import com.zenroro.families.utils.ActionUtil;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class NewsAdapter extends RecyclerView.Adapter {

    private List<NewsInfo> data;

    private Context context;

    private CallbackWithObject callback;

    public NewsAdapter(List<NewsInfo> data) {
        this.data = data;
    }

    /**
     * Only replaces the list; the caller must call notifyDataSetChanged for the change to show.
     */
    public void setData(List<NewsInfo> data) {
        this.data = data;
    }

    public void setCallback(CallbackWithObject callback) {
        this.callback = callback;
    }

    @Override
    public int getItemViewType(int position) {
        // StringUtil.getIntFromStr turns the mode string into an int, so "1" yields type 1 and the
        // small layout. How other or malformed strings convert depends on that helper, but any
        // result other than 1 picks the big layout.
        String viewMode = data.get(position).getListViewMode();
        return StringUtil.getIntFromStr(viewMode);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // The context is cached here and reused by onBindViewHolder for Glide. RecyclerView always
        // creates a holder before binding it, so the context is set by then.
        context = parent.getContext();
        if (viewType == 1) {
            // 小图下的布局
            view = LayoutInflater.from(context).inflate(R.layout.item_news_small_picture, parent, false);
            return new SmallPictureHolder(view);
        } else {
            // 大图下的布局
            view = LayoutInflater.from(context).inflate(R.layout.item_news_big_picture, parent, false);
            return new BigPictureHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NewsInfo info = data.get(position);
        // The holder's class, not the item's mode, decides this branch; both came from the same
        // mode through getItemViewType and onCreateViewHolder.
        if (holder instanceof SmallPictureHolder) {
            // 小图
            SmallPictureHolder pictureHolder = (SmallPictureHolder) holder;
            Glide
                .with(context)
                .load(String.format("%s%s",
                        "http://server.example//api/v3/file/view?useodb=true&id=",
                        info.getCoverImages()))
                .into(pictureHolder.ivPicture);

            pictureHolder.tvTitle.setText(info.getTitle());

            String articleSource = info.getArticleSource();
            // A blank source hides the view. A non-blank one must set VISIBLE again, because a
            // recycled row may have been hidden.
            if (StringUtils.isNotBlank(articleSource)) {
                pictureHolder.tvNewsFrom.setText(articleSource);
                pictureHolder.tvNewsFrom.setVisibility(View.VISIBLE);
            } else {
                pictureHolder.tvNewsFrom.setVisibility(View.GONE);
            }

            // Keeps only the text before the first space, so "A B" shows as "A"; a value with no
            // space is shown whole.
            pictureHolder.tvTime.setText(info.getPublishDate().split(" ")[0]);

            // The lambda captures this position's NewsInfo. The callback is checked at tap time,
            // so it may be set after the row was bound.
            ActionUtil.setClickListenerNotIgnoreNet(pictureHolder.rlRoot, () -> {
                if (callback != null) {
                    callback.with(info);
                }
            });
        } else {
            // 大图
            BigPictureHolder pictureHolder = (BigPictureHolder) holder;
            Glide
                .with(context)
                .load(String.format("%s%s",
                            "http://server.example//api/v3/file/view?useodb=true&id=",
                            info.getCoverImages()))
                .into(pictureHolder.ivThumb);

            pictureHolder.tvTitle.setText(info.getTitle());

            String articleSource = info.getArticleSource();
            if (StringUtils.isNotBlank(articleSource)) {
                pictureHolder.tvNewsFrom.setText(articleSource);
                pictureHolder.tvNewsFrom.setVisibility(View.VISIBLE);
            } else {
                pictureHolder.tvNewsFrom.setVisibility(View.GONE);
            }

            pictureHolder.tvTime.setText(info.getPublishDate().split(" ")[0]);

            ActionUtil.setClickListenerNotIgnoreNet(pictureHolder.llRoot, () -> {
                if (callback != null) {
                    callback.with(info);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class SmallPictureHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_root)
        RelativeLayout rlRoot;
        @BindView(R.id.iv_picture)
        ImageView ivPicture;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_news_from)
        TextView tvNewsFrom;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public SmallPictureHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class BigPictureHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_root)
        LinearLayout llRoot;
        @BindView(R.id.iv_thumb)
        ImageView ivThumb;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_news_from)
        TextView tvNewsFrom;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public BigPictureHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
