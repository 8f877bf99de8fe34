/*
 * ViewHolder that keeps the item view and offers setters that look up a child by id on every call
 * and then change it.
 */
package com.calrara.mylibrary.views;

import android.content.Context;
import android.net.Uri;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHolder extends RecyclerView.ViewHolder
{
    private Context mContext;
    private View mView;

    public RecyclerViewHolder(View itemView, Context context)
    {
        super(itemView);
        this.mContext = context;
        this.mView = itemView;
    }

    public void setText(int viewId, String value)
    {
        // The id must exist in the item view; otherwise findViewById returns null and the call
        // fails.
        TextView tv = mView.findViewById(viewId);
        tv.setText(value);
    }

    public void setText(int viewId, SpannableString value)
    {
        TextView tv = mView.findViewById(viewId);
        tv.setText(value);
    }


    public void setImageResource(int viewId, int resId)
    {
        ImageView iv = mView.findViewById(viewId);
        iv.setImageResource(resId);
    }

    public void setImageUrl(int viewId, String url)
    {
        ImageView iv = mView.findViewById(viewId);
        // Parses url into a Uri and passes it to ImageView.setImageURI.
        iv.setImageURI(Uri.parse(url));
    }

    public void isSelected(int id, boolean isSe)
    {
        View view = mView.findViewById(id);
        view.setSelected(isSe);
    }

    public void setVisibility(int id, int Visibility)
    {
        View view = mView.findViewById(id);
        view.setVisibility(Visibility);
    }

    public <T extends View> T getView(int viewId)
    {
        return mView.findViewById(viewId);
    }

    public void setTextColor(int viewId, int color)
    {
        TextView tv = mView.findViewById(viewId);
        // color is a colour value, not a resource ID, unlike the spinner adapter's colour setters.
        tv.setTextColor(color);
    }
}
