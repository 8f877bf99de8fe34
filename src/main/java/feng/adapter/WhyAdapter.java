/*
 * Lists Why options as item_why rows, each showing its title and a tick icon that mirrors the
 * item's isSelect flag.
 */
package feng.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenroro.families.R;

import feng.http.enity.Why;

import java.util.ArrayList;

public class WhyAdapter extends BaseQuickAdapter<Why, BaseViewHolder> {
    Context context;

    public WhyAdapter(Context context, @Nullable ArrayList<Why> data) {
        super(R.layout.item_why, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Why item) {
        helper.setText(R.id.tv_content, item.getTitle());
        ImageView iv = helper.getView(R.id.iv_select);
        // The icon is reset on every bind, so a recycled row does not keep the previous item's
        // tick; the selection itself is not changed by this adapter.
        if (item.isSelect()) {
            iv.setImageResource(R.mipmap.ic_select_yes);
        } else {
            iv.setImageResource(R.mipmap.ic_select_no);
        }
    }
}
