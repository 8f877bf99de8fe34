/*
 * Shows a paged list of questions fetched by JSON POST from one of two endpoints, chosen by the
 * "index" extra. Pull-to-refresh restarts at page 1 and load-more asks for the next page. Index 0
 * lists the user's own items and hides the ask button; other values query the publish endpoint
 * with a type filter. Each response is read with fastjson and its item array converted by Gson,
 * then either replaces or is appended to the adapter's data. Tapping an item opens
 * QuestionDetailActivity. pageNum is shared by both load paths and only moves forward on a
 * non-empty page.
 */
package com.zenroro.families.activitys;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.R;
import com.zenroro.families.adapters.ConsultAndServiceAdapter;
import com.zenroro.families.base.BaseActivity;
import com.zenroro.families.bean.ConsultAndServiceInfo;
import com.zenroro.families.https.HttpRequestManager;
import com.zenroro.families.https.OnCallbackListener;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 咨询服务 页面
 */
public class ConsultAndServiceActivity extends BaseActivity {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.iv_ask)
    ImageView ivAsk;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.img_empty_icon)
    ImageView imgEmptyIcon;
    @BindView(R.id.txt_empty_title)
    TextView txtEmptyTitle;
    @BindView(R.id.container_empty_state)
    RelativeLayout containerEmptyState;
    private ConsultAndServiceAdapter adapter;
    /**
     * Mode from the "index" extra, default 0. For example, 3 gives the ask_problem title, query
     * type "20" and ask type "20"; 1 gives ask_problem, query type "10" and ask type "20"; 2 gives
     * the service title, type "10" and ask type "10".
     */
    private int index;
    private static final int REFRESH = 0;
    private static final int LOADMORE = 1;
    /**
     * Next page to request: reset to 1 by every refresh and advanced after each non-empty page.
     */
    private int pageNum = 1;

    /**
     * Entry point that puts the mode under "index", the key initIntentData reads back.
     */
    public static void start(Context context, int index) {
        Intent intent = new Intent(context, ConsultAndServiceActivity.class);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .titleBar(R.id.toolbar)
                .init();
    }

    @Override
    protected void bindView() {
        super.bindView();
        ButterKnife.bind(this);

        // Reads index, so the title matches the extra only if initIntentData has already run by
        // this point.
        if (index == 0) {
            tvTitle.setText(getString(R.string.my_service));
            ivAsk.setVisibility(View.GONE);
        } else if (index == 2) {
            tvTitle.setText(getString(R.string.service));
        } else {
            tvTitle.setText(getString(R.string.ask_problem));
        }
    }

    @Override
    protected void initIntentData() {
        super.initIntentData();
        index = getIntent().getIntExtra("index", 0);
    }

    @Override
    protected void bindData() {
        super.bindData();
        initData(REFRESH);
        initEvent();
    }

    private void initEvent() {
        refreshLayout.setEnableLoadMore(true);
        // finishLoadMore(500) and finishRefresh(500) end the indicator after 500 ms whether or not
        // the request has returned; the request runs on its own.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            initData(LOADMORE);
            refreshLayout.finishLoadMore(500);
        });
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            initData(REFRESH);
            refreshLayout.finishRefresh(500);
        });
    }

    private void initData(int loadType) {
        if (loadType == REFRESH) {
            // Only a refresh rewinds the page; load-more keeps the current pageNum.
            pageNum = 1;
        }

        String url;
        if (index == 0) {
            url = "http://api.example/api/v3/data/get/list/xxx/MyQuestion/myApi.json?access_token=";
        } else {
            url = "http://api.example/api/v3/data/get/list/xxx/MyQuestion/publishApi.json?access_token=";
        }

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("page", pageNum);
        if (index != 0) {
            Map<String, String> map = new HashMap<>();
            // Any index other than 3 sends "10". For example, index 2 sends
            // {"page":1,"queryMap":{"type":"10"}} on refresh.
            map.put("type", index == 3 ? "20" : "10");
            jsonObject.put("queryMap", map);
        }

        // Sends the fastjson object serialized as the JSON body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        HttpRequestManager.getInstance(this).post(url, body, false, new OnCallbackListener() {
            @Override
            public void onSuccess(Response<String> response) {
                // The list changes only for HTTP 200 with body status 200 and a non-null "object"
                // array. Another body status shows the server's "msg" as a toast, while other HTTP
                // codes and onError change nothing.
                if (response.code() == 200) {
                    JSONObject jsonObject = JSON.parseObject(response.body());
                    int status = jsonObject.getIntValue("status");
                    if (status == 200) {
                        JSONArray array = jsonObject.getJSONArray("object");
                        if (array != null) {
                            // Example: a refresh returning 10 items moves pageNum from 1 to 2, so
                            // the next load-more asks for page 2. An empty page leaves pageNum
                            // unchanged, so a later load-more asks for that page again.
                            if (array.size() > 0) {
                                pageNum++;
                            }

                            Gson gson = new Gson();
                            List<ConsultAndServiceInfo> data = gson.fromJson(array.toString(), new TypeToken<List<ConsultAndServiceInfo>>() {
                            }.getType());

                            if (data != null) {
                                int size = data.size();
                                // loadType is the argument of the enclosing initData call, so each
                                // response is handled in the mode it was requested in.
                                switch (loadType) {
                                    case REFRESH:
                                        // An empty first page shows the empty-state panel with its
                                        // own text; any items hide it again.
                                        if (size == 0) {
                                            containerEmptyState.setVisibility(View.VISIBLE);
                                            txtEmptyTitle.setText("暂无数据");
                                        } else {
                                            containerEmptyState.setVisibility(View.GONE);
                                        }
                                        break;

                                    case LOADMORE:
                                        // A parsed load-more response that holds no items marks
                                        // the list as having no more data.
                                        if (size == 0) {
                                            refreshLayout.finishLoadMoreWithNoMoreData();
                                        }
                                        break;
                                }
                                // Runs even for an empty list, so an empty refresh clears the rows
                                // shown before.
                                setContent(data, loadType);
                            }
                        }
                    } else {
                        ToastUtil.show(ConsultAndServiceActivity.this, jsonObject.getString("msg"));
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
            }
        });
    }

    /**
     * On refresh, the existing adapter gets all its data replaced, or the adapter and layout
     * manager are created on the first result, and the list scrolls to the top. On load-more,
     * items are appended only to an existing adapter, so a page that arrives before any adapter
     * exists is not shown.
     */
    private void setContent(List<ConsultAndServiceInfo> data, int loadType) {
        if (loadType == REFRESH) {
            if (adapter != null) {
                adapter.exchangeDataAll(data);
            } else {
                adapter = new ConsultAndServiceAdapter(this, data);
                LinearLayoutManager manager = new LinearLayoutManager(this);
                // rv is checked because the response callback can run after the bound view fields
                // have been set to null.
                if (rv != null) {
                    rv.setLayoutManager(manager);
                    rv.setAdapter(adapter);
                }
            }

            if (rv != null) {
                rv.scrollToPosition(0);
            }
        } else if (loadType == LOADMORE) {
            if (adapter != null) {
                adapter.addDataToEnd(data);
            }
        }

        if (adapter == null) {
            return;
        }
        // Registered again after every load; the handler casts the clicked object to
        // ConsultAndServiceInfo and opens its detail by id and class code.
        adapter.setCallback(object -> {
            ConsultAndServiceInfo info = (ConsultAndServiceInfo) object;
            QuestionDetailActivity.start(ConsultAndServiceActivity.this, info.getId(), info.getClassCode());
        });
    }

    @OnClick(R.id.iv_ask)
    public void onViewClicked() {
        // Index 2 asks with type "10"; every other index asks with "20".
        AskQuestionActivity.start(this, index == 2 ? "10" : "20");
    }

    @OnClick(R.id.ivBack)
    public void onIvBackClicked() {
        finish();
    }

    @Override
    protected int setLayoutID() {
        return R.layout.activity_consult_and_service;
    }
}
