/*
 * Binds goods on a confirmation-style row: a picture fetched from a fixed file-view address by the
 * goods' picture id, the name, an optional spec, the unit price and the count.
 */
package feng.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrara.mylibrary.utils.StringUtil;
import com.zenroro.families.R;
import com.zenroro.families.bean.Goods;

import java.util.ArrayList;

public class GoodCommitAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {
    Context context;

    public GoodCommitAdapter(Context context, ArrayList<Goods> mList) {
        super(R.layout.item_good_commit, mList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Goods product) {
        // The picture URL is the fixed file-view prefix with the picture id appended directly,
        // without encoding.
        Glide.with(context).load(String.format("%s%s", "http://files.example/api/v3/file/view?useodb=true&id=", product.getPicUrl()))
                .into((ImageView) helper.getView(R.id.iv_picture));
        helper.setText(R.id.tv_goods_name, product.getTitle());
        if (StringUtil.isNull(product.getModel())) {
            helper.setText(R.id.tv_specification, "");
        } else {
            helper.setText(R.id.tv_specification, "规格：" + product.getModel());
        }

        // The price always shows two decimals and the count gets an x prefix; for example, 9.5 and
        // 3 become 9.50 and x3.
        helper.setText(R.id.tvUnitPrice, String.format("%.2f", product.getDisAmount()));
        helper.setText(R.id.tvCount, String.format("x%d", product.getCount()));
    }

}
