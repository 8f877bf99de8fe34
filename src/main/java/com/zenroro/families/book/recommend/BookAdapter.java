/*
 * Shows a list of Book items as RecyclerView rows built from listview_book_store_book_item, each
 * with the name, a finished or ongoing status label, the description, a read count and a cover
 * image loaded with Glide. The adapter holds the list passed to its constructor and changes that
 * same list in addAll, which can clear it before appending and then redraws every row. Tapping a
 * row starts BookInfoActivity with the row's Book as the "book" extra.
 */
package com.zenroro.families.book.recommend;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenroro.families.R;
import com.zenroro.families.bean.Book;
import com.zenroro.families.book.bookinfo.BookInfoActivity;

import java.util.List;

/**
 * @ClassName BookAdapter
 * @Description 书
 */

public class BookAdapter extends RecyclerView.Adapter<BookAdapter.ViewHolder> {

    private OnItemClickListener onItemClickListener;
    /**
     * The caller's list, held by reference, so the caller sees every change addAll makes;
     * getItemCount reads its size, so it must not be null.
     */
    private List<Book> mDatas;
    private Context mContext;
    private boolean isScrolling;

    /**
     * 添加数据
     *
     * @param isClear 为 true 时先清空原有数据
     */
    public void addAll(List<Book> list, boolean isClear) {
        if (isClear) {
            // Clearing empties the list the caller passed in, because it is the same object.
            mDatas.clear();
        }
        // A null or empty list appends nothing, but the notify below still runs, so addAll(null,
        // true) leaves an empty list on screen.
        if (list != null && list.size() > 0) {
            mDatas.addAll(list);
        }
        // Every row is rebound: with isClear false, appending 20 books to 20 gives 40 rows, and
        // all 40 are redrawn.
        notifyDataSetChanged();
    }

    public BookAdapter(Context context, List<Book> datas) {
        mDatas = datas;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_book_store_book_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // RecyclerView binds only positions below getItemCount, so the get below stays in range.
        if (mDatas != null && mDatas.size() > 0) {
            Book book = mDatas.get(position);
            holder.tvBookName.setText(book.getName());
            // A fullFlag of exactly 1 shows "finished" in grey in the author view; any other value
            // shows "ongoing" in orange.
            if (book.getFullFlag() == 1) {
                holder.tvBookAuthor.setText("已完结");
                holder.tvBookAuthor.setTextColor(holder.itemView.getResources().getColor(R.color._999999));
            } else {
                holder.tvBookAuthor.setText("连载中");
                holder.tvBookAuthor.setTextColor(holder.itemView.getResources().getColor(R.color._FE8A14));
            }
            holder.tvBookDesc.setText(book.getDesc());
            // The click count is joined to the suffix as text, so 1200 shows as "1200人阅读".
            holder.tvReadNum.setText(book.getClicks() + "人阅读");
            // The same no_image drawable shows while the cover loads and stays there if the load
            // fails.
            Glide.with(mContext).load(book.getImgUrl())
                    .error(R.mipmap.no_image)
                    .placeholder(R.mipmap.no_image)
                    .into(holder.ivBookImg);

            // The listener is set again on every bind, and the lambda captures this Book, so a
            // recycled row opens the book it now shows.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(holder.itemView.getContext(), BookInfoActivity.class);
                intent.putExtra("book", book);
                holder.itemView.getContext().startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public boolean isScrolling() {
        return isScrolling;
    }

    /**
     * 设置是否滑动
     *
     * @param scrolling
     */
    public void setScrolling(boolean scrolling) {
        isScrolling = scrolling;
    }

    public interface OnItemClickListener {
        void onClick(int position, View view);
    }

    /**
     * Finds the five row views once per inflated row, so binding does not have to search for them
     * again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvBookName, tvBookAuthor;
        TextView tvBookDesc;
        TextView tvReadNum;
        ImageView ivBookImg;

        ViewHolder(View itemView) {
            super(itemView);
            tvBookName = itemView.findViewById(R.id.tv_book_name);
            tvBookAuthor = itemView.findViewById(R.id.tv_book_author);
            tvBookDesc = itemView.findViewById(R.id.tv_book_desc);
            ivBookImg = itemView.findViewById(R.id.iv_book_img);
            tvReadNum = itemView.findViewById(R.id.tvReadNum);
        }
    }
}
