/*
 * Binds each address entry to one row of the address list, showing name with phone, the address
 * line and a default-address marker. Taps on the delete and edit icons go to the adapter's
 * child-click listener.
 */
package feng.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenroro.families.R;

import feng.http.enity.Address;

import java.util.ArrayList;

public class AddressAdapter extends BaseQuickAdapter<Address, BaseViewHolder> {
    Context context;

    public AddressAdapter(Context context, ArrayList<Address> mList) {
        super(R.layout.item_address, mList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Address item) {
        helper.setText(R.id.tv_name_number, item.getTitle() + "  " + item.getRejectPhone());
        helper.setText(R.id.tv_address, item.getRejectaddress());
        // The default address gets the selected icon, and every other row is explicitly reset,
        // because the row view may be recycled from a row that was the default.
        if (item.isDefault()) {
            helper.setImageResource(R.id.iv_select, R.mipmap.ic_address_s);
        } else {
            helper.setImageResource(R.id.iv_select, R.mipmap.ic_address_no_s);
        }
        helper.addOnClickListener(R.id.iv_delete);
        helper.addOnClickListener(R.id.iv_exdit);
    }

}
