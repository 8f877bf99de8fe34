/*
 * Shows a list of Book items in the same row layout through generated view binding, filling in
 * name, author, description and cover. The list given to the constructor is held by reference and
 * changed in place by addAll, which can clear it before appending and then redraws all rows. A row
 * click goes to the OnItemClickListener with the row's position, but only on rows bound after the
 * listener was set. The first parent seen in onCreateViewHolder is kept as the RecyclerView.
 */
package com.zenroro.families.book.recommend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenroro.families.R;
import com.zenroro.families.bean.Book;
import com.zenroro.families.databinding.ListviewBookStoreBookItemBinding;

import java.util.List;

public class ListBookAdapter extends RecyclerView.Adapter<ListBookAdapter.ViewHolder> {

    /**
     * Held by reference, so clearing or appending here also changes the caller's list;
     * getItemCount needs it to be non-null.
     */
    private List<Book> mDatas;
    /**
     * Built once from the constructor's context and reused for every row inflation.
     */
    private LayoutInflater mInflater;
    private RecyclerView rvContent;
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    private boolean isScrolling;

    /**
     * 添加数据
     *
     * @param isClear 为 true 时先清空原有数据
     */
    public void addAll(List<Book> list, boolean isClear) {
        if (isClear) {
            mDatas.clear();
        }
        if (list != null && list.size() > 0) {
            mDatas.addAll(list);
        }
        notifyDataSetChanged();
    }

    public ListBookAdapter(Context context, List<Book> datas) {
        mInflater = LayoutInflater.from(context);
        mDatas = datas;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the first parent is recorded; later calls keep that RecyclerView.
        if (rvContent == null) {
            rvContent = (RecyclerView) parent;
        }
        // With attachToParent set to false, the RecyclerView adds the row to itself later.
        ListviewBookStoreBookItemBinding binding = ListviewBookStoreBookItemBinding.inflate(mInflater, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        initView(position, holder);
        // The listener is checked at bind time, so rows bound before setOnItemClickListener was
        // called get no click handler until they are bound again, for example after addAll.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClickListener.onClick(position, v));
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    private void initView(int position, ViewHolder holder) {
        Book book = mDatas.get(position);
        holder.binding.tvBookName.setText(book.getName());
        holder.binding.tvBookAuthor.setText(book.getAuthor());
        holder.binding.tvBookDesc.setText(book.getDesc());
        holder.binding.tvBookAuthor.setText(book.getAuthor());
        // Stores the bound position as the name view's tag, so a later reader of the tag knows
        // which row the view belongs to.
        holder.binding.tvBookName.setTag(position);
        //load 图片
        Glide.with(mContext).load(book.getImgUrl())
                .error(R.mipmap.no_image)
                .placeholder(R.mipmap.no_image)
                .into(holder.binding.ivBookImg);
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
     * Keeps the whole binding, so initView reaches every row view through its generated fields.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ListviewBookStoreBookItemBinding binding;

        ViewHolder(ListviewBookStoreBookItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
