/*
 * Binds news items into notice rows, showing the title, the description and the part of the
 * publish date before its first space. A tapped item goes to an optional callback set by
 * setCallback.
 */
package com.zenroro.families.adapters;

import android.content.Context;

import com.calrara.mylibrary.views.CustomRecyclerViewAdapter;
import com.calrara.mylibrary.views.RecyclerViewHolder;
import com.zenroro.families.R;
import com.zenroro.families.bean.NewsInfo;
import com.zenroro.families.listeners.CallbackWithObject;
import com.zenroro.families.utils.ActionUtil;

import java.util.List;

public class NoticeAdapter extends CustomRecyclerViewAdapter<NewsInfo> {

    private CallbackWithObject callback;

    public NoticeAdapter(Context context, List<NewsInfo> list) {
        super(context, R.layout.item_notice, list);
    }

    public void setCallback(CallbackWithObject callback) {
        this.callback = callback;
    }

    @Override
    public void setData(RecyclerViewHolder viewHolder, NewsInfo newsInfo, int position) {
        viewHolder.setText(R.id.tv_title, newsInfo.getTitle());
        viewHolder.setText(R.id.tv_desc, newsInfo.getDescription());
        // split(" ") keeps the text before the first space. A value with no space gives one
        // element holding the whole string, and an empty value shows empty.
        String[] str = newsInfo.getPublishDate().split(" ");
        viewHolder.setText(R.id.tv_time, str[0]);
        ActionUtil.setClickListenerNotIgnoreNet(viewHolder.getView(R.id.rl_root), () -> {
            if (callback != null) {
                callback.with(newsInfo);
            }
        });
    }
}
