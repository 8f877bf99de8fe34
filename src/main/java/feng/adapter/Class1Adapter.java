/*
 * Renders one selectable category name per row and highlights the row whose entry reports itself
 * selected.
 */
package feng.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenroro.families.R;

import feng.http.enity.YuWu;

import java.util.ArrayList;

public class Class1Adapter extends BaseQuickAdapter<YuWu, BaseViewHolder> {
    Context context;

    public Class1Adapter(Context context, ArrayList<YuWu> mList) {
        super(R.layout.item_class1, mList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, YuWu item) {

        TextView tvText = helper.getView(R.id.tv_nme);
        tvText.setText(item.getName());
        // Both branches set the background and the text color so a recycled row never keeps the
        // highlight of an earlier entry. Selected rows get a white background and theme-colored
        // text; others get the base background with black text.
        if (item.isSelect()) {
            helper.getView(R.id.root).setBackgroundColor(context.getResources().getColor(com.just.agentweb.R.color.white));
            tvText.setTextColor(context.getResources().getColor(R.color.theme));
        } else {
            helper.getView(R.id.root).setBackgroundColor(context.getResources().getColor(R.color.base_bg));
            tvText.setTextColor(context.getResources().getColor(R.color.black));
        }
    }

}
