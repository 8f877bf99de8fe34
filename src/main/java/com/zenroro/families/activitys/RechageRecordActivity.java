/*
 * Shows a paged list of paid orders in a RecyclerView inside a SmartRefreshLayout. Opening the
 * screen and pulling down load page 1 and replace the list, while pulling up loads the next page
 * and appends it. Each load posts a JSON body holding the page number and parses the reply with
 * Gson into OrderAllInfo. Only a success with status 200 and a non-null object list advances
 * pageNum and updates the adapter. Tapping a row opens RechargeRecordDetailActivity with that
 * row's data.
 */
package com.zenroro.families.activitys;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.calrara.mylibrary.listener.OnItemClickListener;
import com.zenroro.families.R;
import com.zenroro.families.adapters.RechargeRecordAdapter;
import com.zenroro.families.base.BaseActivity;
import com.zenroro.families.bean.OrderAllInfo;
import com.zenroro.families.https.HttpRequestManager;
import com.zenroro.families.https.OnCallbackListener;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RechageRecordActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;

    private RechargeRecordAdapter adapter;
    /**
     * Next page to request, starting at 1. The first load sends 1 and leaves 2, a pull-up then
     * sends 2 and leaves 3, and a refresh goes back to 1.
     */
    private int pageNum = 1;
    private static final int REFRESH = 0;           // 刚刚进入页面时或者下拉刷新的加载类型
    private static final int LOADMORE = 1;         // 上拉加载更多的加载类型

    @Override
    protected int setLayoutID() {
        return R.layout.activity_recharge_record;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(R.id.toolbar).init();
    }

    @Override
    protected void bindView() {
        super.bindView();
        ButterKnife.bind(this);
    }

    private void initEvent() {
        refreshLayout.setEnableLoadMore(true);
        // finishLoadMore(500) runs right after the request is started, so the footer closes after
        // a 500 ms delay whatever the response. The refresh header below works the same way.
        refreshLayout.setOnLoadMoreListener(layout -> {
            getRechargeRecord(LOADMORE);
            refreshLayout.finishLoadMore(500);
        });
        refreshLayout.setOnRefreshListener(layout -> {
            getRechargeRecord(REFRESH);
            refreshLayout.finishRefresh(500);
        });
    }

    @Override
    protected void bindData() {
        super.bindData();
        initEvent();
        getRechargeRecord(REFRESH);
    }

    private void getRechargeRecord(int loadType) {
        // Only REFRESH resets the page; LOADMORE sends the current pageNum unchanged.
        if (loadType == REFRESH) {
            pageNum = 1;
        }
        JSONObject object = new JSONObject();
        object.put("page", pageNum);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        HttpRequestManager.getInstance(this).post("http://api.example/api/v3/data/get/list/app/Order/mysendordervirtualbypaied.json?access_token=", body, false, new OnCallbackListener() {
            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = new Gson();
                OrderAllInfo orderAllInfo = gson.fromJson(response.body(), OrderAllInfo.class);
                // A null parse result, a status other than 200 or a false success flag leaves both
                // list and pageNum unchanged. The same holds for a failed request, whose onError
                // does nothing.
                if (orderAllInfo != null && orderAllInfo.getStatus() == 200) {       // 请求成功
                    if (orderAllInfo.isSuccess()) {
                        List<OrderAllInfo.ObjectBean> objectBean = orderAllInfo.getObject();
                        if (objectBean != null) {                                       // 有数据的时候
                            // The page advances for any non-null list, including an empty one.
                            pageNum++;
                            setNewsContent(objectBean, loadType);
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {

            }
        });
    }

    private void setNewsContent(List<OrderAllInfo.ObjectBean> list, int loadType) {
        // REFRESH replaces the whole list and scrolls to the top. The adapter and layout manager
        // are created only on the first successful result.
        if (loadType == REFRESH) {
            if (null != adapter) {
                adapter.exchangeDataAll(list);
            } else {
                // 实例化适配器
                adapter = new RechargeRecordAdapter(this, list);
                LinearLayoutManager llm = new LinearLayoutManager(this);
                // rv is checked because this runs from a network callback, and unbind sets rv to
                // null.
                if (null != rv) {
                    rv.setLayoutManager(llm);
                    rv.setAdapter(adapter);
                }
            }
            if (null != rv) {
                rv.scrollToPosition(0);
            }
        } else if (loadType == LOADMORE) {
            if (null != adapter) {
                adapter.addDataToEnd(list);
            } else {
                adapter = new RechargeRecordAdapter(this, list);
                if (null != rv) {
                    rv.setLayoutManager(new LinearLayoutManager(this));
                    rv.setAdapter(adapter);
                }
            }
        }
        // The click listener is set again after every load, replacing the previous one. The row is
        // fetched with getItemData at tap time, so it matches the list as it is then.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The detail screen receives baseKey 1 and the tapped ObjectBean under these two
                // keys.
                bundle.putInt("baseKey", 1);
                bundle.putSerializable("OrderAllInfo.ObjectBean", adapter.getItemData(position));
                goNextActivity(RechargeRecordDetailActivity.class, bundle);
            }
        });
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        finish();
    }
}
