/*
 * Lists the user's coupons from RollPresenter.getMyCoupon and routes taps on them. Pull-to-refresh
 * and load-more both clear the list and request it again; getRollList appends the reply or shows
 * an empty view. A tap opens goods details when the coupon names a product. Otherwise it posts a
 * MessageEvent with the product type, or, when there is no type either, finishes and posts a blank
 * event.
 */
package feng.goods;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenroro.families.R;
import com.zenroro.families.databinding.ActivityRollBinding;

import feng.BaseActivity;
import feng.Main1Activity;
import feng.adapter.AdapterUtils;
import feng.adapter.RollAdapter;
import feng.enity.Commonoption;
import feng.enity.Roll;
import feng.http.enity.MessageEvent;
import feng.http.p.RollPresenter;
import feng.http.v.RollView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class RollActivity extends BaseActivity implements RollView, View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

    ActivityRollBinding binding;
    RollPresenter presenter;
    private RollAdapter adapter;
    ArrayList<Roll> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_roll);
        initView();
    }

    public void initView() {
        presenter = new RollPresenter(this);
        // The first load starts here; its reply arrives in getRollList.
        presenter.getMyCoupon();
        binding.tools.tvTitle.setText("我的优惠劵");
        // The title-bar function text opens the points-exchange screen through onClick.
        binding.tools.tvFun.setText("积分兑换");
        binding.tools.tvFun.setOnClickListener(this);
        binding.tools.ivBack.setOnClickListener(this);
        binding.list.swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RollAdapter(this, list, true);
        binding.list.swipeTarget.setAdapter(adapter);
        binding.list.swipeToLoadLayout.setOnRefreshListener(this);
        binding.list.swipeToLoadLayout.setOnLoadMoreListener(this);
        binding.tools.ivBack.setOnClickListener(this);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String product = list.get(position).getProduct();
                String productType = list.get(position).getProductType();
                // A non-empty product id takes priority; productType is only looked at when
                // product is empty.
                if (!TextUtils.isEmpty(product)) {
                    Intent intent = new Intent(RollActivity.this, GoodsDetailsActivity.class);
                    intent.putExtra("data", product);
                    startActivity(intent);
                } else {
                    // product is already empty on this branch, so only a non-empty productType
                    // selects the typed event, and this screen stays open.
                    if (!TextUtils.isEmpty(productType) && TextUtils.isEmpty(product)) {
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.setType(productType);
                        EventBus.getDefault().post(messageEvent);
                    } else {
                        MessageEvent messageEvent = new MessageEvent();
                        // Calling finish only schedules closing, so the post below still runs.
                        finish();
                        EventBus.getDefault().post(messageEvent);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == binding.tools.ivBack) {
            finish();
        } else if (v == binding.tools.tvFun) {
            //积份兑换
            startActivity(new Intent(this, IntegralActivity.class));
        }
    }

    @Override
    public void getRollList(ArrayList<Roll> list1) {
        binding.list.swipeToLoadLayout.setRefreshing(false);
        binding.list.swipeToLoadLayout.setLoadingMore(false);
        // On a null or empty reply the existing rows are kept in the list, and the adapter shows
        // view_empty instead.
        if (list1 != null && list1.size() > 0) {
            list.addAll(list1);
            adapter.setNewData(list);
            adapter.notifyDataSetChanged();
        } else {
            // The empty view is inflated with the static Main1Activity.MainActivity context rather
            // than this activity.
            View views = LayoutInflater.from(Main1Activity.MainActivity).inflate(R.layout.view_empty, null);
            AdapterUtils.setAdapterView(views, this, adapter);
        }

    }


    @Override
    public void getCommonoptionValue(ArrayList<Commonoption> list) {

    }

    @Override
    public void getCoupon(ArrayList<Roll> list) {

    }

    @Override
    public void onError(int code, String msg) {
        // Only the indicators are reset here; showing the error is left to the base class.
        super.onError(code, msg);
        binding.list.swipeToLoadLayout.setRefreshing(false);
        binding.list.swipeToLoadLayout.setLoadingMore(false);
    }

    @Override
    public void excCouponNo(Object obj) {

    }

    @Override
    public void onLoadMore() {
        // Load-more reloads the whole coupon list in the same way as refresh rather than
        // requesting a further page.
        list.clear();
        presenter.getMyCoupon();
    }

    @Override
    public void onRefresh() {
        list.clear();
        presenter.getMyCoupon();
    }
}
