/*
 * Shows the books on the shelf with cover, name, author, description and read count. A tap opens
 * BookInfoActivity with the book, and a long press passes the book id to an optional listener. As
 * with the other list adapters, addAll changes the constructor's list in place and redraws
 * everything. The listener field is read at press time, so setOnLongClickListener works whether it
 * is called before or after rows are bound.
 */
package com.zenroro.families.book.shujia;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenroro.families.R;
import com.zenroro.families.bean.Book;
import com.zenroro.families.book.bookinfo.BookInfoActivity;

import java.util.List;

/**
 * Books on the user's shelf. A tap opens the book; a long press hands its id to the listener.
 */
public class ShujiaAdapter extends RecyclerView.Adapter<ShujiaAdapter.ViewHolder> {
    private Context mContext;
    private List<Book> mDatas;
    private OnLongClickListener onLongClickListener;

    /**
     * The list is kept, not copied; it must be mutable because addAll clears it and appends to it.
     */
    public ShujiaAdapter(Context context, List<Book> datas) {
        mContext = context;
        mDatas = datas;
    }

    /**
     * @param isClear 为 true 时先清空原有数据
     */
    public void addAll(List<Book> list, boolean isClear) {
        // isClear true replaces the rows, false appends: 2 shown plus a list of 3 gives 5. A null
        // list only clears (or keeps) the rows.
        if (isClear) {
            mDatas.clear();
        }
        if (list != null) {
            mDatas.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Passing null turns long presses into no-ops that still consume the event.
     */
    public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_book_store_book_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Book book = mDatas.get(position);
        holder.tvBookName.setText(book.getName());
        holder.tvBookAuthor.setText(book.getAuthor());
        holder.tvBookDesc.setText(book.getDesc());
        // String concatenation puts the count in front of the label, so 120 clicks shows as
        // "120人阅读".
        holder.tvReadNum.setText(book.getClicks() + "人阅读");
        Glide.with(mContext).load(book.getImgUrl())
                .error(R.mipmap.no_image)
                .placeholder(R.mipmap.no_image)
                .into(holder.ivBookImg);
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, BookInfoActivity.class);
            intent.putExtra("book", book);
            mContext.startActivity(intent);
        });
        // Returning true consumes the long press even with no listener set, so the tap handler
        // does not also fire.
        holder.itemView.setOnLongClickListener(v -> {
            if (onLongClickListener != null) {
                // Hands over the book id and the pressed row view.
                onLongClickListener.onClick(book.getBookId(), v);
            }
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Called only from the long-press handler, despite the method being named onClick.
     */
    public interface OnLongClickListener {
        void onClick(String id, View v);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvBookName, tvBookAuthor, tvBookDesc, tvReadNum;
        ImageView ivBookImg;

        /**
         * Each id must exist in listview_book_store_book_item; a missing one leaves its field null
         * and the matching setText call in onBindViewHolder would throw.
         */
        ViewHolder(View itemView) {
            super(itemView);
            tvBookName = itemView.findViewById(R.id.tv_book_name);
            tvBookAuthor = itemView.findViewById(R.id.tv_book_author);
            tvBookDesc = itemView.findViewById(R.id.tv_book_desc);
            tvReadNum = itemView.findViewById(R.id.tvReadNum);
            ivBookImg = itemView.findViewById(R.id.iv_book_img);
        }
    }
}
