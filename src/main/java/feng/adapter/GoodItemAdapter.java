/*
 * Binds one product line of an order (title, yuan amount, optional spec and picture) for the
 * nested list that OrderAdapter builds inside each order row.
 */
package feng.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenroro.families.R;
import com.zenroro.families.utils.ImageUtils;

import feng.enity.Order;

import java.util.ArrayList;

public class GoodItemAdapter extends BaseQuickAdapter<Order, BaseViewHolder> {
    Context context;

    public GoodItemAdapter(Context context, ArrayList<Order> mList) {
        super(R.layout.item_good_item, mList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Order item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_price, "￥" + item.getAmount());
        // A null or empty model clears the spec text instead of showing a bare 规格： label.
        if (TextUtils.isEmpty(item.getModel())) {
            helper.setText(R.id.tv_type, "");
        } else {
            helper.setText(R.id.tv_type, "规格：" + item.getModel());
        }
        ImageUtils.loadImge(item.getPicUrl(), (ImageView) helper.getView(R.id.iv_pic));
    }

}
