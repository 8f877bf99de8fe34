/*
 * Binds entries to rows with a cover image, title and publish date, loading the cover through the
 * shared image helper.
 */
package feng.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenroro.families.R;
import com.zenroro.families.utils.ImageUtils;

import feng.enity.KePu;

import java.util.ArrayList;

public class KePuAdapter extends BaseQuickAdapter<KePu, BaseViewHolder> {
    Context context;

    public KePuAdapter(Context context, ArrayList<KePu> mList) {
        super(R.layout.item_kepu, mList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, KePu item) {
        ImageUtils.loadImge(item.getCoverImages(), (ImageView) helper.getView(R.id.iv_pic));
        helper.setText(R.id.tv_title, item.getTitle());

        // The publish date is shown as the entity's own string, with no formatting here.
        helper.setText(R.id.tv_time, item.getPublishDate());

    }

}
