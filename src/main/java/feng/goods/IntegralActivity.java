/*
 * Points-exchange screen that lists coupons from RollPresenter.getCoupon in a swipe-to-refresh
 * list and shows the user's integration points from UserPresenter. Tapping a coupon's child view
 * exchanges it for points unless none are left; a successful exchange calls onRefresh, which
 * reloads both the points and the list. The toolbar's function text opens ConversionActivity for
 * exchange by code. Every coupon response replaces the whole list.
 */
package feng.goods;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.R;
import com.zenroro.families.bean.UserInfo1;
import com.zenroro.families.databinding.ActivityIntegralBinding;

import feng.BaseActivity;
import feng.Main1Activity;
import feng.adapter.AdapterUtils;
import feng.adapter.RollAdapter;
import feng.enity.Commonoption;
import feng.enity.Roll;
import feng.http.p.RollPresenter;
import feng.http.p.UserPresenter;
import feng.http.v.RollView;
import feng.http.v.UserView;

import java.util.ArrayList;

public class IntegralActivity extends BaseActivity implements UserView, RollView, View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

    ActivityIntegralBinding binding;
    RollPresenter presenter;
    ArrayList<Roll> list = new ArrayList<>();
    private RollAdapter adapter;
    UserPresenter userPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_integral);
        initView();
    }

    public void initView() {
        userPresenter = new UserPresenter(this);
        presenter = new RollPresenter(this);
        presenter.getCoupon();
        binding.tools.tvTitle.setText("积分兑换");
        binding.tools.tvFun.setText("兑换码兑换");
        binding.tools.tvFun.setOnClickListener(this);
        binding.tools.ivBack.setOnClickListener(this);
        binding.list.swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RollAdapter(this, list, false);
        binding.list.swipeTarget.setAdapter(adapter);
        binding.list.swipeToLoadLayout.setOnRefreshListener(this);
        binding.list.swipeToLoadLayout.setOnLoadMoreListener(this);
        binding.tools.ivBack.setOnClickListener(this);
        // A coupon whose leftNum is 0 only gets a toast. Otherwise the loading dialog is shown and
        // the exchange is sent with the coupon id and the fixed "points" and "id" arguments; the
        // excCouponNo callback dismisses the dialog.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (list.get(position).getLeftNum() == 0) {
                    ToastUtil.show(IntegralActivity.this, "该优惠劵已领完");
                } else {
                    showLoging();
                    presenter.excCouponNo(list.get(position).getId(), "points", "id");
                }

            }
        });

        userPresenter.getUser();
    }

    @Override
    public void onClick(View v) {
        if (v == binding.tools.ivBack) {
            finish();
        } else if (v == binding.tools.tvFun) {
            startActivity(new Intent(this, ConversionActivity.class));
        }
    }

    @Override
    public void getCoupon(ArrayList<Roll> data) {
        // Both swipe indicators are stopped first, since either gesture can have led here.
        binding.list.swipeToLoadLayout.setRefreshing(false);
        binding.list.swipeToLoadLayout.setLoadingMore(false);
        // The list is cleared before refilling, so each response replaces the previous contents
        // instead of adding to them.
        list.clear();
        if (data != null && data.size() > 0) {
            list.addAll(data);
            adapter.setNewData(list);
            adapter.notifyDataSetChanged();
        } else {
            // With no coupons, an empty-state view is inflated using Main1Activity.MainActivity as
            // the inflater context and installed on the adapter.
            AdapterUtils.setAdapterView(LayoutInflater.from(Main1Activity.MainActivity).inflate(R.layout.view_empty, null), this, adapter);
        }
    }

    @Override
    public void excCouponNo(Object data) {
        dissDialog();
        ToastUtil.show(this, "兑换成功");
        onRefresh();
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        binding.list.swipeToLoadLayout.setRefreshing(false);
        binding.list.swipeToLoadLayout.setLoadingMore(false);
    }

    @Override
    public void onLoadMore() {
        presenter.getCoupon();
    }

    @Override
    public void onRefresh() {
        userPresenter.getUser();
        presenter.getCoupon();
    }

    @Override
    public void getUser(UserInfo1 data) {
        // The points value is shown as given; a null user leaves the previous value on screen.
        if (null != data) {
            String integration = data.getIntegration();
            binding.tvVaule.setText(integration);
        }
    }

    @Override
    public void getRollList(ArrayList<Roll> list) {

    }

    @Override
    public void getCommonoptionValue(ArrayList<Commonoption> list) {

    }

}
