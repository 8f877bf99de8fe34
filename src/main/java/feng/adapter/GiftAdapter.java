/*
 * Binds gift orders to rows: order number, state title, item title, a yuan-prefixed amount, the
 * product's spec and picture, and the giver's name. It also shows at most one action button,
 * chosen by the order's object state. Both buttons are registered as child-click targets, so the
 * hosting screen decides what a tap does.
 */
package feng.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenroro.families.R;
import com.zenroro.families.utils.ImageUtils;

import feng.enity.Gift;

import java.util.ArrayList;

public class GiftAdapter extends BaseQuickAdapter<Gift, BaseViewHolder> {
    Context context;
    int stauts;

    public GiftAdapter(Context context, ArrayList<Gift> mList, int stauts) {
        super(R.layout.item_gift_layout, mList);
        this.context = context;
        this.stauts = stauts;
    }

    @Override
    protected void convert(BaseViewHolder helper, Gift item) {
        helper.setText(R.id.tv_order_no, item.getOrderNo());
        helper.setText(R.id.tv_order_stauts, item.getObjectStateTitle());
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_price, "￥" + item.getAmount());
        Gift.ProductDTO product = item.getProduct();
        // Spec and picture come from the product; they are cleared when the gift has none.
        if (product != null) {
            helper.setText(R.id.tv_type, "规格：" + product.getModel());
            ImageUtils.loadImge(product.getPicUrl(), (ImageView) helper.getView(R.id.iv_pic));
        } else {
            helper.setText(R.id.tv_type, "");
            ImageView pic = helper.getView(R.id.iv_pic);
            // Clearing through Glide cancels any load still pending for this recycled view before
            // the placeholder is set, so a late image from a former row cannot overwrite it.
            Glide.with(pic.getContext()).clear(pic);
            pic.setImageResource(R.mipmap.ic_deful);
        }

        Gift.CustomerDTO customer = item.getCustomer();
        // Without a customer the giver line is blanked rather than left over from a recycled row;
        // otherwise it reads the customer title followed by 赠送.
        if (customer != null) {
            helper.setText(R.id.people, customer.getTitle() + "赠送");
        } else {
            helper.setText(R.id.people, "");
        }
        helper.addOnClickListener(R.id.tv_do1);
        helper.addOnClickListener(R.id.tv_do2);
        // State 35 shows only tv_do1 as cancel order, 36 shows only tv_do2 as confirm receipt, and
        // every other state hides both. Each branch sets both visibilities because rows are
        // reused.
        int state = item.getObjectState();
        if (state == 35) {
            helper.getView(R.id.tv_do1).setVisibility(View.VISIBLE);
            ((TextView) helper.getView(R.id.tv_do1)).setText("取消订单");
            helper.getView(R.id.tv_do2).setVisibility(View.GONE);
        } else if (state == 36) {
            helper.getView(R.id.tv_do2).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_do1).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.tv_do2)).setText("确认收货");
        } else {
            helper.getView(R.id.tv_do2).setVisibility(View.GONE);
            helper.getView(R.id.tv_do1).setVisibility(View.GONE);
        }
    }

}
