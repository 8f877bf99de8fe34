/*
 * Renders each product category as a titled row with a more button and a horizontal strip of its
 * goods. Tapping a goods card opens the goods detail screen with that item's id. The more button
 * is reported through the adapter's child-click listener, while card taps are handled here.
 */
package feng.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenroro.families.R;
import com.zenroro.families.bean.Goods;

import feng.Main1Activity;
import feng.enity.Product;
import feng.goods.GoodsDetailsActivity;

import java.util.ArrayList;

public class PublicAdapter extends BaseQuickAdapter<Product.TypeBean, BaseViewHolder> {
    Context context;

    public PublicAdapter(Context context, ArrayList<Product.TypeBean> mList) {
        super(R.layout.item_public, mList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Product.TypeBean item) {
        helper.setText(R.id.tv_type, item.getTitle());
        helper.addOnClickListener(R.id.tv_mrtj_more);
        ArrayList<Goods> childs = item.getChilds();
        // Each bind builds a new GoodsAdapter and a new horizontal layout manager for the
        // category's child list.
        GoodsAdapter goodsAdapter = new GoodsAdapter(context, childs);
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The intent is built with the static activity reference from Main1Activity but
                // started through the adapter's context, and the id travels under the extra key
                // data.
                Intent intent = new Intent(Main1Activity.MainActivity,GoodsDetailsActivity.class);
                // The position indexes the same childs list that was handed to the inner adapter,
                // so it picks the goods of the tapped card.
                intent.putExtra("data" , childs.get(position).getId());
                context.startActivity(intent);

            }
        });
        RecyclerView list1 = helper.getView(R.id.list1);
        list1.setLayoutManager(manager);

        list1.setAdapter(goodsAdapter);

    }

}
