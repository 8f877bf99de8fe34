/*
 * Shows recently read books as rows of cover and name, and opens BookInfoActivity with the tapped
 * book. The constructor's list is held and changed in place by addAll, so the caller and the
 * adapter share one list, which onBindViewHolder and getItemCount read by position. Covers load
 * through Glide tied to the activity, with no_image shown while loading and on failure.
 */
package com.zenroro.families.book.history;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenroro.families.R;
import com.zenroro.families.bean.Book;
import com.zenroro.families.book.bookinfo.BookInfoActivity;

import java.util.List;

/**
 * Recently read books as covers with their names; a tap opens the book.
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {
    private FragmentActivity mActivity;
    private List<Book> mDatas;

    /**
     * The list is kept, not copied, and must be mutable because addAll clears it and appends to
     * it.
     */
    public HistoryAdapter(FragmentActivity activity, List<Book> datas) {
        mActivity = activity;
        mDatas = datas;
    }

    /**
     * @param isClear 为 true 时先清空原有数据
     */
    public void addAll(List<Book> list, boolean isClear) {
        // With isClear true and a list of 3 books the adapter shows exactly those 3 rows; with
        // false they are appended after the current rows. A null list only clears (or keeps) the
        // rows and refreshes.
        if (isClear) {
            mDatas.clear();
        }
        if (list != null) {
            mDatas.addAll(list);
        }
        // Redraws every row, since no positions of the change are tracked.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Book book = mDatas.get(position);
        holder.tvBookName.setText(book.getName());
        Glide.with(mActivity).load(book.getImgUrl())
                .error(R.mipmap.no_image)
                .placeholder(R.mipmap.no_image)
                .into(holder.ivBookImg);
        // The listener captures this position's Book, so a recycled holder gets a fresh listener
        // on each bind.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, BookInfoActivity.class);
            intent.putExtra("book", book);
            mActivity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvBookName;
        ImageView ivBookImg;

        ViewHolder(View itemView) {
            super(itemView);
            tvBookName = itemView.findViewById(R.id.tv_book_name);
            ivBookImg = itemView.findViewById(R.id.iv_book_img);
        }
    }
}
