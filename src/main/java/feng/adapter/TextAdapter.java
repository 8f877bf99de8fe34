/*
 * Shows each LoveProduct as an item_text_content row holding only its title, which is set in
 * convert every time a row is bound or recycled.
 */
package feng.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenroro.families.R;

import feng.enity.LoveProduct;

import java.util.ArrayList;

public class TextAdapter extends BaseQuickAdapter<LoveProduct, BaseViewHolder> {
    Context context;
    boolean isString;

    public TextAdapter(Context context, @Nullable ArrayList<LoveProduct> data, boolean isString) {
        super(R.layout.item_text_content, data);
        this.context = context;
        this.isString = isString;
    }

    @Override
    protected void convert(BaseViewHolder helper, LoveProduct item) {
        helper.setText(R.id.tv_title,item.getTitle());
    }
}
