/*
 * Binds goods to rows of the item_goods_other layout with the same three fields as GoodsAdapter:
 * title, discounted price and picture.
 */
package feng.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenroro.families.R;
import com.zenroro.families.bean.Goods;
import com.zenroro.families.utils.ImageUtils;

import java.util.ArrayList;

public class GoodsOtherAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {
    Context context;

    public GoodsOtherAdapter(Context context, ArrayList<Goods> mList) {
        super(R.layout.item_goods_other, mList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Goods item) {
        helper.setText(R.id.tv_title, item.getTitle() + "");
        // The price becomes text by string concatenation, so it shows exactly as the number
        // prints, with no currency sign or fixed decimals.
        helper.setText(R.id.tv_price, item.getDisAmount() + "");
        ImageUtils.loadImge(item.getPicUrl(), (ImageView) helper.getView(R.id.iv_pic));
    }

}
