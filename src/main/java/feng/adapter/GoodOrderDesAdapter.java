/*
 * Binds an order's product lines into the same row layout that GoodCommitAdapter uses. It adds an
 * after-sales button whose presence depends on the isShow flag and whose label depends on each
 * line's return state. The flag comes from the constructor and can be changed through setShow.
 * Because it is read during each bind, a change only reaches rows bound afterwards unless the list
 * is refreshed.
 */
package feng.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenroro.families.R;

import feng.enity.Order;

import java.util.ArrayList;

public class GoodOrderDesAdapter extends BaseQuickAdapter<Order, BaseViewHolder> {
    Context context;
    boolean isShow = false;

    public GoodOrderDesAdapter(Context context, ArrayList<Order> mList, boolean isup) {
        super(R.layout.item_good_commit, mList);
        this.context = context;
        this.isShow = isup;
    }

    @Override
    protected void convert(BaseViewHolder helper, Order product) {
        helper.setText(R.id.tv_goods_name, product.getTitle());
        helper.setText(R.id.tvCount, String.format("x%d", product.getQuantity()));
        helper.setText(R.id.tvUnitPrice, String.valueOf(product.getAmount()));
        String model = product.getModel();
        // A null or empty model gives an empty spec line; any other value gets the 规格： prefix.
        helper.setText(R.id.tv_specification, model == null || model.isEmpty() ? "" : "规格：" + model);
        // Both labels share one child-click id, so the listener receives the same view id whether
        // the button read cancel or apply.
        helper.addOnClickListener(R.id.tv_do1);
        View tv_do1 = helper.getView(R.id.tv_do1);
        if (isShow) {
            tv_do1.setVisibility(View.VISIBLE);

            // return state 10: an after-sales request is open and can be cancelled
            if (10 == (product.getReturnState())) {
                helper.setText(R.id.tv_do1, "取消售后");
            } else {
                helper.setText(R.id.tv_do1, "申请售后");
            }

        } else {
            tv_do1.setVisibility(View.GONE);
        }

        // The picture id is appended to the fixed file-view prefix, as in GoodCommitAdapter.
        Glide.with(context).load(String.format("%s%s", "http://files.example/api/v3/file/view?useodb=true&id=", product.getPicUrl()))
                .into((ImageView) helper.getView(R.id.iv_picture));
    }

    public boolean isShow() {
        return isShow;
    }

    /**
     * Only updates the flag; rows already on screen keep their button until they are rebound.
     */
    public void setShow(boolean show) {
        isShow = show;
    }
}
