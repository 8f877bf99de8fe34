/*
 * Fills each row of a second-level list with the entry's title and its update-date text, shown
 * exactly as the entity returns it. Rows register no click targets of their own.
 */
package feng.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenroro.families.R;

import feng.http.enity.YuWu;

import java.util.ArrayList;

public class Class2Adapter extends BaseQuickAdapter<YuWu, BaseViewHolder> {
    Context context;

    public Class2Adapter(Context context, ArrayList<YuWu> mList) {
        super(R.layout.item_class2, mList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, YuWu item) {

        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_time, item.getUpdateDate());

    }

}
