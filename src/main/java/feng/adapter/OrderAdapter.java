/*
 * Binds orders to rows with the order number, the state title, a nested vertical list of the
 * order's product lines built with GoodItemAdapter, and two action buttons. The buttons'
 * visibility and label follow the order state. A tap on a product line inside the nested list is
 * passed up as a click on the whole order row, and the two buttons go to the adapter's child-click
 * listener.
 */
package feng.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenroro.families.R;

import feng.enity.Order;

import java.util.ArrayList;

public class OrderAdapter extends BaseQuickAdapter<Order, BaseViewHolder> {
    Context context;

    public OrderAdapter(Context context, ArrayList<Order> mList) {
        super(R.layout.item_order_layout, mList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Order item) {
        helper.setText(R.id.tv_order_no, item.getOrderNo());
        helper.setText(R.id.tv_order_stauts, item.getObjectStateTitle());
        RecyclerView list = helper.getView(R.id.list);
        ArrayList<Order> items = item.getItems();
        // A fresh inner adapter and layout manager are created on every bind, so a recycled row
        // never shows the product lines of the order it held before.
        GoodItemAdapter goodCarAdapter = new GoodItemAdapter(context, items);
        list.setAdapter(goodCarAdapter);
        list.setLayoutManager(new LinearLayoutManager(context));
        goodCarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Forwarding with the outer row's view and layout position makes the outer
                // item-click listener fire as if the order row itself was tapped; the inner
                // position is dropped.
                setOnItemClick(helper.itemView, helper.getLayoutPosition());
            }
        });

        helper.addOnClickListener(R.id.tv_do1);
        helper.addOnClickListener(R.id.tv_do2);
        // Uses getState, unlike GiftAdapter's getObjectState. State picks the buttons: 20 shows
        // both, 35 only tv_do1, 36 only tv_do2 as confirm receipt, 50 and above only tv_do2 as buy
        // again, 10 and any other state neither.
        int state = item.getState();
        TextView tvDo2 = helper.getView(R.id.tv_do2);
        // tv_do2's label from the layout is saved on first bind in a tag keyed by its own id and
        // restored on later binds. States 36 and 50+ overwrite that text, and without the restore
        // a recycled view would carry it to a state-20 row.
        if (tvDo2.getTag(R.id.tv_do2) == null) {
            tvDo2.setTag(R.id.tv_do2, tvDo2.getText());
        } else {
            tvDo2.setText((CharSequence) tvDo2.getTag(R.id.tv_do2));
        }
        if (state == 20) {
            helper.getView(R.id.tv_do1).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_do2).setVisibility(View.VISIBLE);

        } else if (state == 35) {

            helper.getView(R.id.tv_do1).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_do2).setVisibility(View.GONE);
        } else if (state == 36) {
            helper.getView(R.id.tv_do2).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_do1).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.tv_do2)).setText("确认收货");
        } else if (state >= 50) {
            helper.getView(R.id.tv_do2).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_do1).setVisibility(View.GONE);
            ((TextView) helper.getView(R.id.tv_do2)).setText("再次购买");
        } else {
            helper.getView(R.id.tv_do2).setVisibility(View.GONE);
            helper.getView(R.id.tv_do1).setVisibility(View.GONE);
        }
    }

}
