/*
 * Lists the user's addresses and lets them pick, edit or delete one, or add a new one. The list is
 * reloaded in full through AddressPresenter.getAddressList on create, on restart, on
 * pull-to-refresh, on load-more and after a delete. Each result replaces the list contents.
 * Tapping a row, or pressing back, returns the chosen address to the caller as the "data" extra
 * with result code 1000.
 */
package feng.goods;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.R;
import com.zenroro.families.databinding.ActivityAddressListBinding;

import feng.BaseActivity;
import feng.adapter.AdapterUtils;
import feng.adapter.AddressAdapter;
import feng.http.enity.Address;
import feng.http.p.AddressPresenter;
import feng.http.v.AddressView;

import java.util.ArrayList;

public class AddressListActivity extends BaseActivity implements AddressView, View.OnClickListener, OnRefreshListener, OnLoadMoreListener {


    ActivityAddressListBinding binding;
    AddressPresenter addressPresenter;
    /**
     * Shared with AddressAdapter and rebuilt from scratch by getAddressList.
     */
    ArrayList<Address> list = new ArrayList<>();
    AddressAdapter adapter;
    /**
     * Stays null until a row is tapped; onBackPressed sends whatever it holds.
     */
    Address selectAddress;//选中的地址


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_address_list);
        initView();
    }


    private void initView() {
        addressPresenter = new AddressPresenter(this);
        binding.ivBack.setOnClickListener(this);
        addressPresenter.getAddressList();
        adapter = new AddressAdapter(this, list);
        binding.list.swipeTarget.setAdapter(adapter);
        binding.list.swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        binding.list.swipeToLoadLayout.setOnLoadMoreListener(this);
        binding.list.swipeToLoadLayout.setOnRefreshListener(this);


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                //传值
                selectAddress = list.get(position);
                Intent intent = new Intent();
                intent.putExtra("data", selectAddress);
                setResult(1000, intent);
                finish();
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {


                // Delete shows a loading dialog, which is closed in deleteCustomerAddress or
                // onError. Edit opens AddAddressActivity with the row's Address as "data".
                if (view.getId() == R.id.iv_delete) {

                    showLoging();
                    addressPresenter.deleteCustomerAddress(list.get(position));
                } else if (view.getId() == R.id.iv_exdit) {


                    Intent intent = new Intent(AddressListActivity.this, AddAddressActivity.class);
                    intent.putExtra("data", list.get(position));
                    startActivity(intent);
                }

            }
        });
        binding.btnCommit.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {

        if (v == binding.ivBack) {
            finish();
        } else if (v == binding.btnCommit) {

            startActivity(new Intent(this, AddAddressActivity.class));
        }

    }

    @Override
    public void getAddressList(ArrayList<Address> addressList) {

        // Cleared before filling because every load fetches the whole list. Appending instead
        // would duplicate rows on refresh or load-more.
        list.clear();


        // Both spinners are stopped because this one callback answers refresh, load-more and plain
        // reloads alike.
        binding.list.swipeToLoadLayout.setLoadingMore(false);
        binding.list.swipeToLoadLayout.setRefreshing(false);

        if (addressList != null && addressList.size() > 0) {

            list.addAll(addressList);
        }
        // An empty result shows the empty view through AdapterUtils instead of rows.
        if (list.size() == 0) {

            View emptyView = getLayoutInflater().inflate(R.layout.view_empty, null);
            AdapterUtils.setAdapterView(emptyView, this, adapter);
        } else {

            adapter.setNewData(list);
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void commitAndEditAddress(Object o) {

    }

    @Override
    public void deleteCustomerAddress(Object o) {

        dissDialog();
        ToastUtil.show(this, "删除成功");
        // Reloads the list so the deleted row disappears.
        addressPresenter.getAddressList();


    }

    @Override
    public void getDefaultAddress(ArrayList<Address> addressList) {


    }

    @Override
    public void onError(int code, String msg) {

        dissDialog();
        binding.list.swipeToLoadLayout.setLoadingMore(false);
        binding.list.swipeToLoadLayout.setRefreshing(false);
        ToastUtil.show(this, msg);
    }


    /**
     * Reloads the list when coming back to this screen.
     */
    @Override
    protected void onRestart() {
        super.onRestart();

        // Handles returning from the add and edit screens, which save without sending a result
        // back here.
        addressPresenter.getAddressList();
    }


    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // If no row was tapped, the extra is null, but result code 1000 is still set.
        intent.putExtra("data", selectAddress);
        setResult(1000, intent);
        super.onBackPressed();

    }

    @Override
    public void onLoadMore() {

        // There is no paging: load-more fetches the same full list, and getAddressList replaces
        // the contents.
        addressPresenter.getAddressList();
    }

    @Override
    public void onRefresh() {

        addressPresenter.getAddressList();
    }
}
