/*
 * Shows one kind of order list, chosen by an integer key passed in the arguments, in a
 * pull-to-refresh RecyclerView. The controller runs the requests and calls back onOrderSuccess
 * with a load key: 0 for the first load from onLazyLoad, 1 for refresh and 2 for load-more. The
 * page field tracks which page was last requested. Item clicks open a detail screen chosen by the
 * order's class code. The adapter's pay callback starts a WeChat payment through HttpSameRequest.
 */
package com.zenroro.families.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.calrara.mylibrary.listener.OnItemClickListener;
import com.calrara.mylibrary.utils.RecyclerViewUtil;
import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.R;
import com.zenroro.families.activitys.OrderDetailActivity;
import com.zenroro.families.activitys.RechargeRecordDetailActivity;
import com.zenroro.families.adapters.GoodsCareOrHelpAdapter;
import com.zenroro.families.base.BaseFragment;
import com.zenroro.families.bean.IconicData;
import com.zenroro.families.bean.OrderAllInfo;
import com.zenroro.families.controller.MyLoveHelpOrderController;
import com.zenroro.families.https.HttpSameRequest;
import com.luck.picture.lib.tools.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import feng.goods.TextCardDetailsActivity;
import feng.goods.VideoDetailsActivity;

import java.util.List;

/**
 * 情感订单Fragment
 */
public class MyLoveHelpOrderFragment extends BaseFragment implements
        MyLoveHelpOrderController.OnMyLoveHelpOrderControllerListener,
        OnRefreshListener, OnLoadMoreListener,
        GoodsCareOrHelpAdapter.OnPayListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.img_empty_icon)
    ImageView imgEmptyIcon;
    @BindView(R.id.txt_empty_title)
    TextView txtEmptyTitle;
    @BindView(R.id.container_empty_state)
    RelativeLayout containerEmptyState;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * 基础Key
     */
    private int index;
    private boolean isSetting;
    private MyLoveHelpOrderController controller;
    /**
     * page is 1-based. Refresh resets it to 1, and each load-more adds one before requesting, so
     * after two load-mores page is 3, with 20 rows per page.
     */
    private int page = 1, pageSize = 20;
    /**
     * Null until the first non-empty result reaches setRecyclerView. The refresh and load-more
     * branches check it before use.
     */
    private GoodsCareOrHelpAdapter adapter;

    /**
     * 获取实例
     *
     * @param baseKey 基础Key
     * @return 实例
     */
    public static MyLoveHelpOrderFragment getInstance(int baseKey) {
        MyLoveHelpOrderFragment fragment = new MyLoveHelpOrderFragment();
        Bundle bundle = new Bundle();
        // The key travels in the arguments so it survives re-creation of the fragment. onCreate
        // reads it back under the same "index" key.
        bundle.putInt("index", baseKey);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null != getArguments()) {
            // Without arguments, index keeps its default of 0.
            index = getArguments().getInt("index");
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public int setLayoutID() {
        return R.layout.fragment_goods_care_or_help;
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        ButterKnife.bind(this, view);
        // Created here so it exists before onLazyLoad issues the first request.
        controller = new MyLoveHelpOrderController(this, this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onLazyLoad(boolean isLazy) {
        super.onLazyLoad(isLazy);
        setSmartRefreshLayout(smartRefreshLayout);
        // Load key 0 marks the first load. page holds 1 on a fresh fragment.
        controller.requestOrder(index, page, pageSize, 0);
        controller.initModel(smartRefreshLayout);
    }

    /**
     * 设置智能刷新控件
     */
    private void setSmartRefreshLayout(SmartRefreshLayout smartRefreshLayout) {
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
    }

    /**
     * 订单返回
     *
     * @param orderLoadKey 0、第一次加载数据
     *                     1、刷新数据
     *                     2、加载更多数据
     * @param orderAllInfo 订单列表
     */
    @Override
    public void onOrderSuccess(int index, int orderLoadKey, OrderAllInfo orderAllInfo) {
        // A null response or a null list changes nothing on screen, neither clearing the list nor
        // showing the empty state.
        if (null == orderAllInfo) return;
        List<OrderAllInfo.ObjectBean> listData = orderAllInfo.getObject();
        if (null == listData) return;
        int size = listData.size();
        switch (orderLoadKey) {
            case 0:
                // The adapter is created here on a non-empty first load, or on the first non-empty
                // refresh. Until then, load-more results below are dropped.
                if (size == 0) {
                    containerEmptyState.setVisibility(View.VISIBLE);
                    txtEmptyTitle.setText("暂无数据");
                } else {
                    containerEmptyState.setVisibility(View.GONE);
                    setRecyclerView(listData);
                }
                break;
            case 1:
                if (null != adapter) {
                    if (size == 0) {
                        containerEmptyState.setVisibility(View.VISIBLE);
                        txtEmptyTitle.setText("暂无数据");
                    } else {
                        containerEmptyState.setVisibility(View.GONE);
                    }
                    // Refresh replaces the adapter's whole contents, even with an empty list, so
                    // old rows disappear when the server returns none.
                    adapter.exchangeDataAll(listData);
                } else if (size > 0) {
                    containerEmptyState.setVisibility(View.GONE);
                    setRecyclerView(listData);
                }
                break;
            // Example: a load-more for page 2 that returns 0 rows shows the toast, but page stays
            // at 2, so the next load-more asks for page 3.
            case 2:
                if (null != adapter) {
                    if (size > 0) {
                        adapter.addDataToEnd(listData);
                    } else {
                        ToastUtil.show(mContext, "没有更多数据");
                    }
                }
                break;
        }
    }

    /**
     * 订单列表
     */
    private void setRecyclerView(List<OrderAllInfo.ObjectBean> listData) {
        RecyclerViewUtil.initRLVMLinearLayoutV(getActivity(), recyclerView, 20);
        // Passes this fragment as the pay listener, so the adapter's pay action lands in onPay.
        adapter = new GoodsCareOrHelpAdapter(getActivity(), listData,MyLoveHelpOrderFragment.this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                {
                    // Reads the row from the adapter at click time, so rows added by load-more or
                    // replaced by refresh resolve to the current data.
                    OrderAllInfo.ObjectBean objectBean = adapter.getItemData(position);
                    Bundle bundle = new Bundle();
                    // The same order object goes in under two keys, "OrderAllInfo.ObjectBean" and
                    // "data", so a screen reading either key gets it.
                    bundle.putSerializable("OrderAllInfo.ObjectBean", objectBean);
                    bundle.putSerializable("data", objectBean);
                    String code = objectBean.getClassCode();
                    // A String switch throws NullPointerException if getClassCode returns null.
                    switch (code) {
                        case "OrderVideo":
                            //视频订单-跳转视频详情页面-VideoDetailsActivity
                            goNextActivity(mContext, VideoDetailsActivity.class, bundle);
                            break;
                        case "OrderCard":
                            //文字订单-跳转文字页面-TextCardDetailsActivity
                            goNextActivity(mContext, TextCardDetailsActivity.class, bundle);
                            break;
                        case "OrderVirtual":
                            //充值订单-跳转充值记录详情页面-RechargeRecordDetailActivity
                            bundle.putInt("baseKey", 1);
                            // The product type is written to the shared IconicData singleton
                            // before navigating. Both this branch and the default branch set the
                            // same value.
                            IconicData.getInstance().setProductType("actural");
                            goNextActivity(mContext, RechargeRecordDetailActivity.class, bundle);
                            break;
                        default:
                            //默认-跳转订单详情-OrderDetailActivity
                            bundle.putInt("baseKey", index);
                            IconicData.getInstance().setProductType("actural");
                            goNextActivity(mContext, OrderDetailActivity.class, bundle);
                            break;
                    }
                }
            }
        });
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        controller.requestOrder(index, page, pageSize, 1);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        controller.requestOrder(index, page, pageSize, 2);
    }

    @Override
    public void onPay(String orderId) {

        //微信支付
        IWXAPI wxapi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
        // Compares the installed WeChat's reported API level with the threshold. When it is below,
        // a toast is shown and no payment is requested.
        boolean isPaySupported = wxapi.getWXAppSupportAPI() < 570425345;
        if (isPaySupported) {
            ToastUtils.s(getContext(), "您未安装最新版本微信，不支持微信支付，请安装或升级微信版本");
            return;
        }
        // Reached only when the check above passes. The order request and the hand-off to WeChat
        // are done by HttpSameRequest with the IWXAPI built here.
        HttpSameRequest.getInstance(getActivity()).payForWx(wxapi,orderId);
    }
}
