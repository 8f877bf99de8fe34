/*
 * Generic RecyclerView adapter that inflates one layout for every row, hands each item to the
 * subclass's setData, and forwards row clicks to up to two listeners. It works directly on the
 * List given to the constructor or to updateAllData. Its helpers change that list and then send
 * the matching notify call.
 */
package com.calrara.mylibrary.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calrara.mylibrary.listener.OnItemClickListener;
import com.calrara.mylibrary.listener.OnitemClickListenerView;

import java.util.List;

public abstract class CustomRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder>
{
    /**
     * Gates both click listeners; the click handler resets it to true after every click.
     */
    private boolean clickFlag = true;
    private int layoutId;
    private List<T> data;
    private OnItemClickListener itemClickListener;
    private OnitemClickListenerView onitemClickListenerView;
    protected Context mContext;

    //载入item
    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
    {

        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(layoutId, viewGroup, false);
        final RecyclerViewHolder viewHolder = new RecyclerViewHolder(view, viewGroup.getContext());

        //item的点击事件
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (clickFlag)
                {
                    if (itemClickListener != null)
                    {
                        // getLayoutPosition gives the row's position in the current layout, so it
                        // follows inserts and removals that are already laid out.
                        itemClickListener.onItemClick(v, viewHolder.getLayoutPosition());
                    }
                    if (onitemClickListenerView != null)
                    {
                        onitemClickListenerView.onItemClick(v, viewHolder);
                    }
                }
                clickFlag = true;
            }

        });
        return viewHolder;
    }


    public CustomRecyclerViewAdapter(Context context, int layoutId, List<T> list)
    {
        this.mContext = context;
        this.layoutId = layoutId;
        // The caller's list is stored, not copied, so changes made here and by the caller affect
        // the same list.
        this.data = list;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position)
    {
        // position indexes data directly, so data must match what the adapter last notified.
        setData(holder, data.get(position), position);

    }

    @Override
    public int getItemCount()
    {
        return data.size();
    }

    public abstract void setData(RecyclerViewHolder holder, T t, int position);

    //设置item点击事件
    public void setOnItemClickListener(OnItemClickListener onItemClickListener)
    {
        this.itemClickListener = onItemClickListener;
    }

    //设置item点击事件
    public void setOnItemClickListenerView(OnitemClickListenerView onitemClickListenerView)
    {
        this.onitemClickListenerView = onitemClickListenerView;
    }

    //清除listAll
    public void clearAll()
    {
        data.clear();
        notifyDataSetChanged();
    }

    //更新list放在首位
    public void addDataToStart(List<T> list2)
    {
        data.addAll(0, list2);
        notifyDataSetChanged();
    }

    //更新list放在尾部
    public void addDataToEnd(List<T> list2)
    {
        data.addAll(list2);
        notifyDataSetChanged();
    }

    //    adapter插入一条数据
    public void add(int position, T t)
    {
        data.add(position, t);
        //局部刷新  解决索引问题
        notifyItemInserted(position);
        // Rebinds from the inserted row through the end so later rows get their new position in
        // setData. For example, 5 items with an insert at 2 gives 6; the range starts at 2 with
        // count 6 - 2 = 4, covering rows 2 to 5.
        notifyItemRangeChanged(position, getItemCount() - position);
    }

    //    adapter插入一条数据
    public void add2(int position, T t)
    {
        // Only the insertion is notified; rows after position keep the position they were bound
        // with until they are rebound.
        data.add(position, t);
        //动画 插入
        notifyItemInserted(position);

    }

    //adapter删除一条数据
    public void remove(int position)
    {
        data.remove(position);
        //动画删除
        notifyItemRemoved(position);

    }

    //adapter删除一条数据
    public void remove2(int position)
    {
        // For example, 6 items with a removal at 2 leaves 5; the range then rebinds rows 2 to 4
        // (count 5 - 2 = 3) so they get their new positions.
        data.remove(position);
        //动画删除
        notifyItemRemoved(position);
        //更新剩余的数据
        notifyItemRangeChanged(position, getItemCount() - position);
    }

    public void exchangeDataAll(List<T> list)
    {
        // Clears and refills the same list object, unlike updateAllData, which swaps in the
        // caller's list.
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 更新整个list
     */
    public void updateAllData(List<T> list)
    {
        this.data = list;
        notifyDataSetChanged();
    }

    /**
     * 替换两个位置上的数据
     */
    public T updateData(int i, T add, int p, T remove)
    {
        // Puts add at index i and remove at index p, each replacing what was there, and returns
        // remove. The second pair runs on the list already changed at i.
        data.remove(i);
        data.add(i, add);
        data.remove(p);
        data.add(p, remove);
        notifyDataSetChanged();
        return remove;
    }

    public List<T> getData()
    {
        return data;
    }

    public T getItemData(int p)
    {
        return data.get(p);
    }
}
