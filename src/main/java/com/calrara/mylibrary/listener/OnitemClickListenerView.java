/*
 * Item-click callback that passes the RecyclerViewHolder instead of a position.
 */
package com.calrara.mylibrary.listener;

import android.view.View;

import com.calrara.mylibrary.views.RecyclerViewHolder;

public interface OnitemClickListenerView {
    void onItemClick(View v, RecyclerViewHolder holder);
}
