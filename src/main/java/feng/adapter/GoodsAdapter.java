/*
 * Binds goods to compact cards with title, discounted price and picture; PublicAdapter uses it for
 * the horizontal goods strip inside each category row.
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

public class GoodsAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {
    Context context;

    public GoodsAdapter(Context context, ArrayList<Goods> mList) {
        super(R.layout.item_goods, mList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Goods item) {
        // Appending an empty string turns a null title into the text "null" rather than passing
        // null to setText.
        helper.setText(R.id.tv_title, item.getTitle() + "");
        helper.setText(R.id.tv_price, item.getDisAmount() + "");
        ImageUtils.loadImge(item.getPicUrl(), (ImageView) helper.getView(R.id.iv_pic));
    }

}
