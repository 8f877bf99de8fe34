/*
 * Binds each entry to a row showing a local image resource and a name.
 */
package feng.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenroro.families.R;

import feng.enity.Qingqin;

import java.util.ArrayList;

public class QingqinAdapter extends BaseQuickAdapter<Qingqin, BaseViewHolder> {
    Context context;

    public QingqinAdapter(Context context, ArrayList<Qingqin> mList) {
        super(R.layout.item_qingqin, mList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Qingqin item) {
        // getSrc supplies a drawable resource id that is set directly on the image view, so no
        // network loading happens here.
        helper.setImageResource(R.id.src, item.getSrc());
        helper.setText(R.id.tv_name, item.getName());

    }

}
