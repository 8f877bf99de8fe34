/*
 * Fills each relative row in the visit booking list with the name and ID number, the mobile number
 * or a placeholder, the relation name from BaseData, and a colored review state. The state text
 * and color come from the item's check state string, compared against two fixed codes.
 */
package com.zenroro.families.adapters;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.calrara.mylibrary.utils.StringUtil;
import com.calrara.mylibrary.views.CustomRecyclerViewAdapter;
import com.calrara.mylibrary.views.RecyclerViewHolder;
import com.zenroro.families.R;
import com.zenroro.families.base.BaseData;
import com.zenroro.families.bean.RelationContect;

import java.util.List;

/**
 * 用于【预约探监】亲友列表
 */
public class RelativesOfVisitAdapter extends CustomRecyclerViewAdapter<RelationContect.ObjectBean> {
    /**
     * Keeps the constructor's context, used for the status_no color; other lookups use the
     * inherited mContext.
     */
    private Context context;

    public RelativesOfVisitAdapter(Context context, List<RelationContect.ObjectBean> list) {
        super(context, R.layout.item_relatives_of_visit_list, list);
        this.context = context;
    }

    @Override
    public void setData(RecyclerViewHolder viewHolder, RelationContect.ObjectBean relationInfo, int position) {
        String relationName = BaseData.getRelationName(mContext, relationInfo.getPrisonerRelation());
        viewHolder.setText(R.id.tvNameAndCardId, relationInfo.getKinsfolkName() + "  " + relationInfo.getKinsfolkIdNumber());
        // When StringUtil.isNull reports the mobile number as missing, "无" is shown in its place.
        viewHolder.setText(R.id.tvMobile, "手机号码： " + (StringUtil.isNull(relationInfo.getKinsfolkMobile()) ? "无" : relationInfo.getKinsfolkMobile()));
        viewHolder.setText(R.id.tvRelative, "亲属关系： " + relationName);
        // Check state "10" selects the pending text in the theme color, "20" selects the success
        // text in the content color, and any other value selects the unsuccessful text in the
        // status_no color.
        if (relationInfo.getCheckState().equals("10")) {
            viewHolder.setText(R.id.tv_state, mContext.getString(R.string.pending));
            viewHolder.setTextColor(R.id.tv_state, ContextCompat.getColor(mContext, R.color.theme));
        } else if (relationInfo.getCheckState().equals("20")) {
            viewHolder.setText(R.id.tv_state, mContext.getString(R.string.check_success));
            viewHolder.setTextColor(R.id.tv_state, ContextCompat.getColor(mContext, R.color.tv_content));
        } else {
            viewHolder.setText(R.id.tv_state, mContext.getString(R.string.check_unsuccess));
            viewHolder.setTextColor(R.id.tv_state, ContextCompat.getColor(context, R.color.status_no));
        }
    }
}
