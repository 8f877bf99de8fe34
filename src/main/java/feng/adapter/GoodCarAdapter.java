/*
 * Binds cart entries to rows with title, discounted price, picture and quantity. Taps on the
 * select box, the delete icon and the minus and plus buttons go to the adapter's child-click
 * listener.
 */
package feng.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenroro.families.R;
import com.zenroro.families.utils.ImageUtils;

import feng.http.enity.GoodsCar;

import java.util.ArrayList;

public class GoodCarAdapter extends BaseQuickAdapter<GoodsCar, BaseViewHolder> {
    Context context;

    public GoodCarAdapter(Context context, ArrayList<GoodsCar> mList) {
        super(R.layout.item_good_car, mList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsCar item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_price, item.getDisAmount() + "");
        ImageUtils.loadImge(item.getPicUrl(), (ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_count, item.getQuantity() + "");
        helper.addOnClickListener(R.id.iv_select);
        helper.addOnClickListener(R.id.iv_delete);
        helper.addOnClickListener(R.id.tv_sub);
        helper.addOnClickListener(R.id.tv_add);
        // Tags "1" to "4" give the four clickable children distinct values that a click handler
        // can read from the tapped view.
        helper.getView(R.id.iv_select).setTag("1");
        helper.getView(R.id.iv_delete).setTag("2");
        helper.getView(R.id.tv_sub).setTag("3");
        helper.getView(R.id.tv_add).setTag("4");
        // The checkbox icon follows the entry's select flag and is set on every bind, so a
        // recycled row does not keep the previous entry's state.
        if (item.isSelect()) helper.setImageResource(R.id.iv_select, R.mipmap.ic_select_yes);
        else helper.setImageResource(R.id.iv_select, R.mipmap.ic_select_no);
    }

}
