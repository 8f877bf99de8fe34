/*
 * Binds products to rows with price, sales count and picture, and shows a free label instead of a
 * price when the discounted amount is zero.
 */
package feng.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenroro.families.R;
import com.zenroro.families.utils.ImageUtils;

import feng.enity.LoveProduct;

import java.util.ArrayList;

public class LoveAdapter extends BaseQuickAdapter<LoveProduct, BaseViewHolder> {
    Context context;

    public LoveAdapter(Context context, ArrayList<LoveProduct> mList) {
        super(R.layout.item_love, mList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LoveProduct item) {
        // Exactly zero shows 免费; any other value is appended after the ￥： prefix.
        if(item.getDisAmount()==0) helper.setText(R.id.tv_price,"免费");
        else helper.setText(R.id.tv_price,"￥："+item.getDisAmount());
        helper.setText(R.id.tv_count, "销量：" + item.getTotalNum() + "");
        ImageUtils.loadImge(item.getPicUrl(), (ImageView) helper.getView(R.id.iv_pic));

    }

}
