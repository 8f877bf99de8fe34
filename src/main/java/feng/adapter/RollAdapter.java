/*
 * Binds each coupon (Roll) into an item_roll row in one of two modes fixed at construction. When
 * isRoll is true the row shows a "使用" (use) button. When it is false the button offers an exchange
 * priced in points, or is greyed out when none are left. Row text comes from the item's type, end
 * date, title and coupon notes, and the row background depends on its type code. Taps on tv_use
 * reach whatever item-child click listener the caller registers on the adapter.
 */
package feng.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenroro.families.R;

import feng.enity.Roll;

import java.util.ArrayList;

public class RollAdapter extends BaseQuickAdapter<Roll, BaseViewHolder> {
    Context context;
    /**
     * True for coupons that are already held and can be used; false for coupons offered in
     * exchange for points.
     */
    boolean isRoll;

    public RollAdapter(Context context, @Nullable ArrayList<Roll> data, boolean isRoll) {
        super(R.layout.item_roll, data);
        this.context = context;
        this.isRoll = isRoll;
    }

    @Override
    protected void convert(BaseViewHolder helper, Roll item) {
        // Registering the child id is what routes tv_use taps to the adapter's item-child click
        // listener.
        helper.addOnClickListener(R.id.tv_use);
        helper.setText(R.id.tv_roll_type, item.getType() + "");
        // An empty or null end date hides the expiry line; otherwise the line shows the date
        // followed by 到期 (expires).
        if (TextUtils.isEmpty(item.getEndDate())) {
            helper.getView(R.id.tv_time).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_time).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_time, item.getEndDate() + "到期");
        }
        helper.getView(R.id.tv_scope).setVisibility(View.GONE);
        helper.setText(R.id.tv_price_dis, item.getTitle() + "");
        helper.setText(R.id.tv_price, "￥" + item.getCouponNotes());
        TextView useTv = helper.getView(R.id.tv_use);
        TextView rollName = helper.getView(R.id.tv_roll_type);
        TextView rollTime = helper.getView(R.id.tv_time);
        if (!isRoll) {
            // Zero remaining stock greys the button and both labels with col_CCCCCC and shows 已领完.
            // Otherwise the button shows the points cost, so 200 points reads "200分兑换".
            if (item.getLeftNum() == 0) {
                //已领完
                useTv.setText("已领完");
                useTv.setTextColor(context.getResources().getColor(R.color.col_CCCCCC));
                rollName.setTextColor(context.getResources().getColor(R.color.col_CCCCCC));
                rollTime.setTextColor(context.getResources().getColor(R.color.col_CCCCCC));
            } else {
                useTv.setText(item.getPoints() + "分兑换");
                useTv.setTextColor(context.getResources().getColor(R.color.black));
                rollName.setTextColor(context.getResources().getColor(R.color.black));
                rollTime.setTextColor(context.getResources().getColor(R.color.col_8A9099));
            }
        }else{
            useTv.setText("使用");
            useTv.setTextColor(context.getResources().getColor(R.color.black));
            useTv.setTextColor(context.getResources().getColor(R.color.black));
            rollName.setTextColor(context.getResources().getColor(R.color.black));
        }
        // Type code 10 selects ic_roll_bg1 as the row background; every other code gets
        // ic_roll_bg.
        if (item.getTypeCode() == 10) {
            helper.setBackgroundRes(R.id.ll_root,R.mipmap.ic_roll_bg1);
        } else {
            helper.setBackgroundRes(R.id.ll_root,R.mipmap.ic_roll_bg);
        }
    }
}
