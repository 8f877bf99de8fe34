/*
 * Adapter for NewsInfo rows with a layout chosen by the caller. setData leaves every row's views
 * unchanged, so rows show only what the layout itself contains.
 */
package com.zenroro.families.adapters;

import android.content.Context;

import com.calrara.mylibrary.views.CustomRecyclerViewAdapter;
import com.calrara.mylibrary.views.RecyclerViewHolder;
import com.zenroro.families.bean.NewsInfo;

import java.util.List;

public class SearchContentAdapter extends CustomRecyclerViewAdapter<NewsInfo> {
    public SearchContentAdapter(Context context, int layoutId, List<NewsInfo> list) {
        super(context, layoutId, list);
    }

    @Override
    public void setData(RecyclerViewHolder viewHolder, NewsInfo data, int position) {

    }
}
