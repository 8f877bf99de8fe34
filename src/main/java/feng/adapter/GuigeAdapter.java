/*
 * Shows each specification model of a goods item as a chip, drawn with a blue border and blue text
 * when selected and a grey style otherwise.
 */
package feng.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenroro.families.R;
import com.zenroro.families.bean.Goods;

import java.util.ArrayList;

public class GuigeAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {
    Context context;

    public GuigeAdapter(Context context, ArrayList<Goods> mList) {
        super(R.layout.item_goods_guige, mList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Goods item) {
        TextView tv_model = helper.getView(R.id.tv_model);
        // Background and color are set in both branches so a recycled chip drops an old selection;
        // the model text is the same either way.
        if(item.isSelect()){
            tv_model.setBackgroundResource(R.drawable.bg_round4_border_4479f9);
            tv_model.setTextColor(context.getResources().getColor(R.color.col_4479F9));
            tv_model.setText(item.getModel());
        }else {
            tv_model.setBackgroundResource(R.drawable.bg_round4_border_other);
            tv_model.setTextColor(context.getResources().getColor(R.color.col_AAADB3));
            tv_model.setText(item.getModel());
        }

    }

}
