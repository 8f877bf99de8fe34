/*
 * Renders one appointment per row: a title from the prisoner's name, the visit type with an
 * optional reason, visitor names, visit date and slot, creation time, and a status area. The
 * status colour, the cancel button and the reason box are chosen from vistorState and checkState.
 * objectState may then retitle the reason box. Taps on the cancel button are forwarded by row
 * position to an OnCancelListener registered with setOnCancelListener.
 */
package com.zenroro.families.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calrara.mylibrary.utils.StringUtil;
import com.calrara.mylibrary.views.CustomRecyclerViewAdapter;
import com.calrara.mylibrary.views.RecyclerViewHolder;
import com.zenroro.families.R;
import com.zenroro.families.bean.YuYueListInfo;

import java.util.List;

/**
 * Description: 预约列表
 */

public class AppointmentListAdapter extends CustomRecyclerViewAdapter<YuYueListInfo.ObjectBean> {
    /**
     * Optional and read at click time, so it can be set before or after rows are bound; while it
     * is null the cancel button does nothing.
     */
    private OnCancelListener listener;

    public AppointmentListAdapter(Context context, List<YuYueListInfo.ObjectBean> dataList) {
        super(context, R.layout.item_apponitment_list, dataList);
    }

    public void setOnCancelListener(OnCancelListener listener) {
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void setData(RecyclerViewHolder holder, YuYueListInfo.ObjectBean data, int position) {
        //姓名
        holder.setText(R.id.txt_title, data.getPrisoner().getPrisonerName() + "的探视预约");

        LinearLayout llReasonContent = holder.getView(R.id.llReasonContent);
        TextView tvReasonContent = holder.getView(R.id.tvReasonContent);
        TextView tvVisitType = holder.getView(R.id.tvVisitType);


        // Type "10" shows the ordinary-visit label and hides the reason row; any other value,
        // including null, shows the special-visit label with getReasonDesc.
        if ("10".equals(data.getType())) {
            tvVisitType.setText("普通探视");
            llReasonContent.setVisibility(View.GONE);
        } else {
            tvVisitType.setText("特殊探视");
            llReasonContent.setVisibility(View.VISIBLE);
            tvReasonContent.setText(data.getReasonDesc());
        }
        //去除来访人结尾的英文逗号
        String name = data.getVisitors();
        // Only one trailing comma is removed: "A,B," becomes "A,B", while "A,B,," keeps one comma.
        if (name.endsWith(",")) {
            name = name.substring(0, name.length() - 1);
        }
        //来访人
        holder.setText(R.id.txt_name, name);
        //预约日期
        holder.setText(R.id.txt_date, data.getVisitorsDate().split(" ")[0] + "    " + data.getVisitorsTime().getVistorTime());
        //申请时间
        holder.setText(R.id.txt_date_time, data.getCreateDate());
        TextView tvCancel = holder.getView(R.id.tvCancel);
        LinearLayout llCancelReason = holder.getView(R.id.llCancelReason);
        TextView tvCancelReason = holder.getView(R.id.tvCancelReason);
        TextView tvCancelReasonTitle = holder.getView(R.id.tvCancelReasonTitle);
        String checkState = data.getCheckState();
        String vistorState = data.getVistorState();
        String objectStateTitle = data.getObjectStateTitle();
        String objectState = data.getObjectState();
        String memo = data.getMemo();


        // The status colour, cancel button and reason box are set only when StringUtil.isNull is
        // false for both states; otherwise those views are left untouched and only the status text
        // below is written.
        if (!StringUtil.isNull(vistorState) && !StringUtil.isNull(checkState)) {
//同时不为空，那就根据Vsitor状态来调整显示,Check状态来调整
            if ("10".equals(vistorState)) {
                // With vistorState "10", checkState decides the path: any value but "20" goes to
                // the check-state switch, and "20" goes to the visitor-state switch.
                if (!"20".equals(checkState)) {
                    // checkState "10" uses the verify_fail colour and shows the cancel button;
                    // "30" hides the button and shows memo under the cancellation-reason title;
                    // other values change nothing.
                    switch (checkState) {
                        //审核中
                        case "10":
                            holder.setText(R.id.txt_status, objectStateTitle);
                            holder.setTextColor(R.id.txt_status, ContextCompat.getColor(mContext, R.color.verify_fail));
                            llCancelReason.setVisibility(View.GONE);
                            tvCancel.setVisibility(View.VISIBLE);
                            break;
                        case "30":
                            holder.setText(R.id.txt_status, objectStateTitle);
                            holder.setTextColor(R.id.txt_status, ContextCompat.getColor(mContext, R.color.verify_fail));
                            tvCancel.setVisibility(View.GONE);
                            llCancelReason.setVisibility(View.VISIBLE);
                            tvCancelReasonTitle.setText("取消原因");
                            tvCancelReason.setText(memo);
                            break;
                    }
                } else {
                    // Reached with checkState "20"; vistorState "10" gets the theme colour and
                    // keeps the cancel button visible.
                    switch (vistorState) {
                        //未使用
                        case "10":
                            holder.setText(R.id.txt_status, objectStateTitle);
                            holder.setTextColor(R.id.txt_status, ContextCompat.getColor(mContext, R.color.theme));
                            llCancelReason.setVisibility(View.GONE);
                            tvCancel.setVisibility(View.VISIBLE);

                            break;
                        case "20":
                            holder.setText(R.id.txt_status, objectStateTitle);
                            holder.setTextColor(R.id.txt_status, ContextCompat.getColor(mContext, R.color.tv_content));
                            llCancelReason.setVisibility(View.GONE);
                            tvCancel.setVisibility(View.GONE);
                            break;
                        case "30":
                            holder.setText(R.id.txt_status, objectStateTitle);
                            holder.setTextColor(R.id.txt_status, ContextCompat.getColor(mContext, R.color.tv_content));
                            llCancelReason.setVisibility(View.GONE);
                            tvCancel.setVisibility(View.GONE);
                            break;
                        case "40":
                        case "50":
                            holder.setText(R.id.txt_status, objectStateTitle);
                            holder.setTextColor(R.id.txt_status, ContextCompat.getColor(mContext, R.color.tv_content));
                            llCancelReason.setVisibility(View.VISIBLE);
                            tvCancelReason.setText(data.getCancelReason());
                            tvCancel.setVisibility(View.GONE);
                            break;
                    }
                }

            } else {

                // For a vistorState other than "10": "20" and "30" use the tv_content colour and
                // hide both the button and the reason box, "40" shows getCancelReason in the
                // reason box, and values not listed change nothing.
                switch (vistorState) {
                    //未使用
                    case "10":
                        holder.setText(R.id.txt_status, objectStateTitle);
                        holder.setTextColor(R.id.txt_status, ContextCompat.getColor(mContext, R.color.theme));
                        llCancelReason.setVisibility(View.GONE);
                        tvCancel.setVisibility(View.VISIBLE);

                        break;
                    case "20":
                        holder.setText(R.id.txt_status, objectStateTitle);
                        holder.setTextColor(R.id.txt_status, ContextCompat.getColor(mContext, R.color.tv_content));
                        llCancelReason.setVisibility(View.GONE);
                        tvCancel.setVisibility(View.GONE);
                        break;
                    case "30":
                        holder.setText(R.id.txt_status, objectStateTitle);
                        holder.setTextColor(R.id.txt_status, ContextCompat.getColor(mContext, R.color.tv_content));
                        llCancelReason.setVisibility(View.GONE);
                        tvCancel.setVisibility(View.GONE);
                        break;
                    case "40":
                        holder.setText(R.id.txt_status, objectStateTitle);
                        holder.setTextColor(R.id.txt_status, ContextCompat.getColor(mContext, R.color.tv_content));
                        llCancelReason.setVisibility(View.VISIBLE);
                        tvCancelReason.setText(data.getCancelReason());
                        tvCancel.setVisibility(View.GONE);
                        break;
                }
            }


            // Runs after the switches, so it overrides their reason text: checkState "30" first
            // writes memo, but objectState "60" then replaces it with getCancelReason. Only the
            // title and text change here, not the box's visibility.
            if ("20".equals(objectState)) {
                tvCancelReasonTitle.setText("驳回原因");
                tvCancelReason.setText(memo);
            } else if ("60".equals(objectState) || "70".equals(objectState)) {
                tvCancelReasonTitle.setText("取消原因");
                tvCancelReason.setText(data.getCancelReason());
            }


        }
        // Written for every row, including rows skipped by the state test above, so the status
        // text always shows getObjectStateTitle.
        holder.setText(R.id.txt_status, objectStateTitle);
        // A new listener is attached on each bind, replacing the one left by the row's previous
        // item; position is the value passed in at bind time.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCancel(position);
                }
            }
        });
    }


    /**
     * Implemented by the screen to handle a cancel tap for the item at the given adapter position.
     */
    public interface OnCancelListener {
        void onCancel(int position);
    }
}
