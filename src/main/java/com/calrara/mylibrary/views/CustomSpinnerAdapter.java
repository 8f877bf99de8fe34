/*
 * BaseAdapter for a list of strings that reuses row views through a ViewHolder kept in the view's
 * tag. Each row shows one string in tvText. Optional text and background colours are colour
 * resource IDs, applied on every getView call when they are non-zero.
 */
package com.calrara.mylibrary.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calrara.mylibrary.R;

import java.util.List;

/**
 * Description：下拉框 适配器
 */
public class CustomSpinnerAdapter extends BaseAdapter
{

    private List<String> list;
    private Context context;
    /**
     * textColor and backgroundColor hold colour resource IDs; 0 leaves the layout's own colour.
     */
    private int textColor;
    private int backgroundColor;
    /**
     * 0, the value when the two-argument constructor is used, selects the built-in
     * item_spinner_list layout.
     */
    private int layoutId;


    public CustomSpinnerAdapter(Context context, List<String> list)
    {
        this.context = context;
        this.list = list;
    }

    public CustomSpinnerAdapter(Context context, List<String> list, int layoutId)
    {
        this.context = context;
        this.list = list;
        this.layoutId = layoutId;
    }

    //设置tv的颜色
    public void setTvColor(int tvColor)
    {
        this.textColor = tvColor;
    }

    //设置tv背景的颜色
    public void setBackgroundColor(int backgroundColor)
    {
        this.backgroundColor = backgroundColor;
    }

    @Override
    public int getCount()
    {
        return list.size();
    }


    @Override
    public Object getItem(int position)
    {
        return list.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The position doubles as the item ID.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewHolder viewHolder;
        if (convertView == null)
        {
            if (layoutId == 0)
            {
                convertView = inflater.inflate(R.layout.item_spinner_list, null);
            } else
            {
                convertView = inflater.inflate(layoutId, null);
            }
            viewHolder = new ViewHolder(convertView);
            // Storing the holder in the tag lets recycled views skip the findViewById lookups.
            convertView.setTag(viewHolder);
        } else
        {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvText.setText(list.get(position));
        //tvText修改颜色 setTextColor
        if (textColor != 0)
        {
            viewHolder.tvText.setTextColor(ContextCompat.getColor(context, textColor));
        }
        //llRootView修改背景颜色 backgroundColor
        if (backgroundColor != 0)
        {
            viewHolder.llRootView.setBackgroundColor(ContextCompat.getColor(context, backgroundColor));
        }
        return convertView;
    }

    private class ViewHolder
    {
        private TextView tvText;
        private LinearLayout llRootView;

        public ViewHolder(View convertView)
        {
            // A custom layout must contain views with the ids tvText and llRootView, the latter a
            // LinearLayout.
            tvText = convertView.findViewById(R.id.tvText);
            llRootView = convertView.findViewById(R.id.llRootView);
        }
    }
}
