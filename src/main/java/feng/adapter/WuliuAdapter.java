/*
 * Lists shipment parcels (Wuliu) as item_wuliu rows, each with its carrier name and tracking code
 * and titled by its position. Each row exposes a tv_do1 button through the adapter's child-click
 * listener.
 */
package feng.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenroro.families.R;

import feng.http.enity.Wuliu;

import java.util.ArrayList;

public class WuliuAdapter extends BaseQuickAdapter<Wuliu, BaseViewHolder> {
    Context context;

    public WuliuAdapter(Context context, @Nullable ArrayList<Wuliu> data) {
        super(R.layout.item_wuliu, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, Wuliu item) {
        helper.setText(R.id.tv_wuliu_name,item.getFreight());
        helper.setText(R.id.tv_wuliu_no,item.getCode());
        // Layout positions start at 0, so the first row reads 包裹1 and the third reads 包裹3.
        helper.setText(R.id.title1,"包裹"+(helper.getLayoutPosition()+1));
        helper.addOnClickListener(R.id.tv_do1);
    }
}
