/*
 * Shows a paged list of received care orders in a RecyclerView with pull-to-refresh and load-more.
 * onLazyLoad registers the refresh listeners and posts a request; requestList sends page and
 * pageSize as JSON, and requestListSuccess applies the reply by status: 0 for the first load, 1
 * for refresh, 2 for load more. page is the shared cursor that onRefresh resets, onLoadMore
 * advances and a failed load-more rolls back. Tapping an item opens a video or card details screen
 * chosen by its class code.
 */
package com.zenroro.families.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.calrara.mylibrary.listener.OnItemClickListener;
import com.calrara.mylibrary.utils.RecyclerViewUtil;
import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.R;
import com.zenroro.families.adapters.MeReceivedCareAdapter;
import com.zenroro.families.base.BaseFragment;
import com.zenroro.families.bean.MyReceivedListInfo;
import com.zenroro.families.https.HttpRequestManager;
import com.zenroro.families.https.OnCallbackListener;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import feng.goods.TextCardDetailsActivity;
import feng.goods.VideoDetailsActivity;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 关艾情绪(或物品)
 */
public class CareEmotionAndGoodsFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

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

    private MeReceivedCareAdapter careAdapter;

    /**
     * Taken from the "type" argument in onCreate; stays 0 when no arguments were set.
     */
    private int index;

    /**
     * Factory that stores index under the "type" key so it survives fragment recreation and is
     * read back in onCreate.
     */
    public static CareEmotionAndGoodsFragment getInstance(int index) {
        CareEmotionAndGoodsFragment fragment = new CareEmotionAndGoodsFragment();
        Bundle args = new Bundle();
        args.putInt("type", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true,0.2f)
                .init();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            index = getArguments().getInt("type");
        }
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        ButterKnife.bind(this,view);
    }

    /**
     * Each lazy load re-registers the listeners and requests with status 0 using whatever page
     * currently holds, which shows the blocking dialog and rebuilds the list.
     */
    @Override
    public void onLazyLoad(boolean isFirst) {
        super.onLazyLoad(isFirst);
        setSmartRefreshLayout(smartRefreshLayout);
        requestList(0);
    }

    private void setSmartRefreshLayout(SmartRefreshLayout refreshLayout) {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
    }

    /**
     * page is one-based: 1 at start and on refresh, incremented before each load-more request;
     * pageSize is sent unchanged with every request.
     */
    private int page = 1;
    private int pageSize = 20;

    private void requestList(int status) {
        //0 初始化 1 下拉刷新 2 上拉加载
        JSONObject object = new JSONObject();
        object.put("page", page);
        object.put("pageSize", pageSize);
        // Only the initial load asks for a dialog; refresh and load-more rely on the refresh
        // layout's own indicators.
        boolean isDialog = status == 0;
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toJSONString());
        HttpRequestManager.getInstance(getActivity())
                .post("http://api.example//api/v3/data/get/list/app/Order/myreeceivedloveorderbyele.json?access_token=",
                        body,
                        isDialog,
                        new OnCallbackListener() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                // Only an HTTP 200 reply is parsed into MyReceivedListInfo.
                                if (response.code() == 200) {
                                    Gson gson = new Gson();
                                    MyReceivedListInfo info = gson.fromJson(response.body(), MyReceivedListInfo.class);
                                    // The body's own status decides the outcome: 200 with success
                                    // applies the data, 620 sends the user to login, and anything
                                    // else shows the server message as a toast.
                                    if (info.getStatus() == 200 && info.isSuccess()) {
                                        requestListSuccess(info, status);
                                    } else if (info.getStatus() == 620) {
                                        goLoginActivity();
                                    } else {
                                        ToastUtil.show(getActivity(), info.getMsg());
                                    }
                                    // Both indicators are finished whichever one started; the null
                                    // check covers a reply arriving after the views were unbound.
                                    if (smartRefreshLayout != null) {
                                        smartRefreshLayout.finishRefresh(true);
                                        smartRefreshLayout.finishLoadMore(true);
                                    }
                                }
                            }

                            @Override
                            public void onError(Response<String> response) {
                                // Undoes the increment made in onLoadMore: if loading page 3
                                // fails, page returns to 2, so the next load-more asks for page 3
                                // again.
                                if (status == 2) {
                                    page--;
                                }
                                if (smartRefreshLayout != null) {
                                    smartRefreshLayout.finishRefresh(false);
                                    smartRefreshLayout.finishLoadMore(false);
                                }
                            }
                        });
    }


    /**
     * Returns early on a null reply or list, then branches on the same status that requestList was
     * called with.
     */
    private void requestListSuccess(MyReceivedListInfo info, int status) {
        if (info == null) {
            return;
        }
        if (info.getObject() == null) {
            return;
        }
        List<MyReceivedListInfo.ObjectBean> objectList = info.getObject();
        if (objectList == null) {
            return;
        }

        int dataNum = objectList.size();
        switch (status) {
            case 0:
                // First load: an empty page shows the empty state with its title, otherwise the
                // empty state is hidden and the adapter is created.
                if (dataNum == 0) {
                    containerEmptyState.setVisibility(View.VISIBLE);
                    txtEmptyTitle.setText("暂无数据");
                } else {
                    containerEmptyState.setVisibility(View.GONE);
                    setRecyclerView(objectList);
                }
                break;

            case 1:
                // Refresh always rebuilds the adapter, even with zero items, so an empty result
                // clears the old list while the empty state appears.
                smartRefreshLayout.setEnableLoadMore(true);
                containerEmptyState.setVisibility(dataNum == 0 ? View.VISIBLE : View.GONE);
                txtEmptyTitle.setText("暂无数据");
                setRecyclerView(objectList);
                break;

            // Load more appends to the existing adapter; with no adapter yet (the first load was
            // empty) the page is dropped, and an empty page only shows a toast.
            case 2:
                if (careAdapter != null) {
                    if (dataNum == 0) {
                        ToastUtil.show(mContext, "没有更多数据");
                    } else {
                        careAdapter.addDataToEnd(objectList);
                    }
                }
                break;

            default:
                break;
        }

    }

    /**
     * Sets the layout manager and installs a fresh MeReceivedCareAdapter over objectList on each
     * call, replacing any earlier adapter and its data.
     */
    private void setRecyclerView(List<MyReceivedListInfo.ObjectBean> objectList) {
        if (objectList == null) {
            return;
        }
        RecyclerViewUtil.initRLVMLinearLayoutV(getActivity(), recyclerView, 2);
        careAdapter = new MeReceivedCareAdapter(getActivity(), objectList);
        recyclerView.setAdapter(careAdapter);
        careAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The item's class code picks the details screen, which receives the item as a
                // Serializable under "data"; other codes do nothing.
                MyReceivedListInfo.ObjectBean objectBean = careAdapter.getItemData(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data",objectBean);
                String classType = objectBean.getClassCode();
                switch (classType){
                    case "OrderVideo":
                        goNextActivity(mContext, VideoDetailsActivity.class,bundle);
                        break;
                    case "OrderCard":
                        //卡片
                        goNextActivity(mContext, TextCardDetailsActivity.class,bundle);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh restarts paging at page 1 before requesting.
        page = 1;
        requestList(1);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is advanced before the request and rolled back in onError if it fails.
        page++;
        requestList(2);
    }

    @Override
    public void initData() {

    }

    @Override
    public int setLayoutID() {
        return R.layout.fragment_care_emotion_and_goods;
    }
}
