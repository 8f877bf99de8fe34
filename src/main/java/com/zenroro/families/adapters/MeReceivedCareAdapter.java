/*
 * Binds received-order entries to list rows: order number, state title, product name, quantity,
 * amount and model, plus a product picture. Orders whose class code ends in OrderVirtual get a
 * fixed local icon instead of a downloaded picture. The status button is always hidden. setData
 * reads none of the @BindView fields and works only through the holder's lookups.
 */
package com.zenroro.families.adapters;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.calrara.mylibrary.utils.StringUtil;
import com.calrara.mylibrary.views.CustomRecyclerViewAdapter;
import com.calrara.mylibrary.views.RecyclerViewHolder;
import com.zenroro.families.R;
import com.zenroro.families.bean.MyReceivedListInfo;

import java.util.List;

public class MeReceivedCareAdapter extends CustomRecyclerViewAdapter<MyReceivedListInfo.ObjectBean> {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvUser)
    TextView tvUser;
    @BindView(R.id.v)
    View v;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.iv)
    ImageView iv;
    private Context context;

    public MeReceivedCareAdapter(Context context, List<MyReceivedListInfo.ObjectBean> data) {
        super(context, R.layout.item_me_goods_care_or_hepl_list, data);
        this.context = context;
    }



    @Override
    public void setData(RecyclerViewHolder holder, MyReceivedListInfo.ObjectBean item, int position) {

        String classCode = item.getClassCode();
        holder.setText(R.id.tvOrderId, "订单编号：" + item.getOrderNo());
        holder.setText(R.id.tvOrderStatus, item.getObjectStateTitle());
        holder.setText(R.id.tvGoodsName, item.getProduct().getTitle());
        holder.setText(R.id.tvGoodsNum, "x" + item.getQuantity());
        holder.setText(R.id.tvGoodsPrice, "" + item.getAmount());
        // The params text is reset to empty rather than skipped, so a recycled row does not keep
        // an earlier order's model.
        if (!StringUtil.isNull(item.getProduct().getModel())) {
            holder.setText(R.id.tvGoodsParams, item.getProduct().getModel());
        } else {
            holder.setText(R.id.tvGoodsParams, "");
        }
        ImageView imageView = holder.getView(R.id.ivGoodsIcon);
        String url = "http://server.example/api/v3/file/view?useodb=true&id=" + item.getProduct().getPicUrl();

        // For example, a class code ending in "OrderVirtual" skips the network load entirely. Any
        // other code loads the picture and falls back to the error icon if that load fails.
        if (classCode.endsWith("OrderVirtual")) {
            imageView.setImageResource(R.mipmap.ic_linghuaqiancz);
        } else {
            Glide.with(context)
                    .load(url)
                    .error(R.mipmap.ic_shibaid)
                    .into(imageView);
        }


        final Button btStatus = holder.getView(R.id.btStatus);
        btStatus.setVisibility(View.GONE);

    }

}
