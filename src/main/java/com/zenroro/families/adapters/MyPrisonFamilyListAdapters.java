/*
 * Lists a family member's bound prisoners with name, organisation title and review state, and
 * gates a per-row action on that state. setData first derives a state label from the check code
 * when an organisation is present. A second switch then restyles the label and the tv_yuwu action
 * for the same code and attaches the click handler. Only code 20 lets the action open YuWuActivity
 * with the whole entry passed as the "data" extra; any other code shows a toast.
 */
package com.zenroro.families.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calrara.mylibrary.utils.StringUtil;
import com.calrara.mylibrary.utils.ToastUtil;
import com.calrara.mylibrary.views.CustomRecyclerViewAdapter;
import com.calrara.mylibrary.views.RecyclerViewHolder;
import com.zenroro.families.R;
import com.zenroro.families.bean.MyPrisonInfo;

import feng.goods.YuWuActivity;

import java.util.List;

public class MyPrisonFamilyListAdapters extends CustomRecyclerViewAdapter<MyPrisonInfo.ObjectBean> {

    public MyPrisonFamilyListAdapters(Context context, List<MyPrisonInfo.ObjectBean> dataList) {
        super(context, R.layout.item_my_prison_family, dataList);
    }

    @Override
    public void setData(RecyclerViewHolder holder, final MyPrisonInfo.ObjectBean myPrisonFamily,  int position) {
        holder.setText(R.id.tv_name, myPrisonFamily.getPrisonerName());

        // Clears the label first, so a recycled row shows nothing when the code is blank or
        // unknown.
        holder.setText(R.id.tv_state, "");
        // Without an organisation, neither the address nor the first switch runs, so the label
        // text comes only from the second switch.
        if (myPrisonFamily.getOrg()!= null){
            holder.setText(R.id.tv_address, myPrisonFamily.getOrg().getTitle());

            TextView state = holder.getView(R.id.tv_state);
            String checkState = myPrisonFamily.getCheckState();
            // A code other than the four below leaves tv_state blank.
            if(!StringUtil.isNull(checkState)){
                //待审核 	  10
                //已审核	  20
                //审核不通过 30
                //已解绑	  40
                switch (checkState){
                    case "10":{
                        state.setText("待审核");
                        break;
                    }
                    case "20":{
                        state.setText("已审核");
                        break;
                    }
                    case "30":{
                        state.setText("审核未通过");
                        break;
                    }
                    case "40":{
                        state.setText("已解绑");
                        break;
                    }
                }
            }
        }

        // This switch overwrites tv_state for codes 10, 20 and 30 with string resources; code 40
        // gets the same text as in the switch above. With a null state no listener is set, so a
        // recycled row keeps its previous one.
        if (myPrisonFamily.getCheckState() != null) {
            final TextView yuwu = holder.getView(R.id.tv_yuwu);
            String checkState = myPrisonFamily.getCheckState();
            switch (checkState){
//          待审核 	  10  已审核	  20
                case "10":{
                    // Pending rows make the action unclickable, give it the tv_time_num colour and
                    // give the label the theme colour.
                    yuwu.setClickable(false);
                    holder.setText(R.id.tv_state,mContext.getString(R.string.pending));
                    holder.setTextColor(R.id.tv_state, ContextCompat.getColor(mContext,R.color.theme));
                    holder.setTextColor(R.id.tv_yuwu,ContextCompat.getColor(mContext,R.color.tv_time_num));
                    break;
                }
                // The tv_state color for 20 is the layout's own text color.
                case "20":{
                    // Approved is the only code that makes the action clickable and gives it the
                    // theme colour.
                    yuwu.setClickable(true);
                    holder.setText(R.id.tv_state,mContext.getString(R.string.check_success));
                    holder.setTextColor(R.id.tv_state, ContextCompat.getColor(mContext,R.color.tv_content));
                    holder.setTextColor(R.id.tv_yuwu,ContextCompat.getColor(mContext,R.color.theme));
                    break;
                }
//          审核不通过 30
                case "30":{
                    yuwu.setClickable(false);
                    holder.setText(R.id.tv_state,mContext.getString(R.string.check_unsuccess));
                    holder.setTextColor(R.id.tv_state, ContextCompat.getColor(mContext,R.color.status_no));
                    holder.setTextColor(R.id.tv_yuwu,ContextCompat.getColor(mContext,R.color.tv_time_num));
                    break;
                }
                // Code 40 sets only the label, so clickability and colours stay as the view last
                // had them.
                case "40":{
                    holder.setText(R.id.tv_state, "已解绑");
                    break;
                }
            }

            yuwu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The code is read when the tap happens, not when the row was bound. For
                    // example, an entry with code 20 starts YuWuActivity, while 10 or 30 only
                    // shows the toast.
                    if ("20".equals(myPrisonFamily.getCheckState())){
                        mContext.startActivity(new Intent(mContext, YuWuActivity.class)
                                .putExtra("data",myPrisonFamily));
                    }else {
                        ToastUtil.show(mContext, "审核通过才能查看");
                    }
                }
            });
        }
    }
}
