/*
 * Shows a paged list of notices. bindData wires the pull-to-refresh and load-more gestures of
 * refreshLayout, then fetches the first page. Each gesture posts the current page number as JSON
 * to the notice list endpoint, and setNewsContent either replaces or extends the adapter's list
 * with the parsed NewsInfo items. pageNum is the only paging state: a refresh resets it to 1 and
 * each non-empty response advances it. Tapping an item opens its external link in WebviewActivity,
 * and ivBack closes the screen.
 */
package com.zenroro.families.activitys;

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
import com.zenroro.families.adapters.NoticeAdapter;
import com.zenroro.families.base.BaseActivity;
import com.zenroro.families.bean.NewsInfo;
import com.zenroro.families.https.HttpRequestManager;
import com.zenroro.families.https.OnCallbackListener;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NoticeActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    private NoticeAdapter noticeAdapter;
    /**
     * Next page to request. It starts at 1, a refresh resets it, and only a non-empty page
     * advances it, so an empty page makes the next load-more ask for the same page again.
     */
    private int pageNum = 1;
    /**
     * Mode flags passed from getNotices to setNewsContent, where they choose between replacing the
     * list and appending to it.
     */
    private static final int REFRESH = 0;//刷新
    private static final int LOADMORE = 1;//加载更多

    protected void initImmersionBar() {
        super.initImmersionBar();
        // titleBar keeps the toolbar clear of the status bar when the window draws under it.
        ImmersionBar.with(this)
                .titleBar(R.id.toolbar)
                .init();
    }

    @Override
    protected void bindView() {
        super.bindView();
        ButterKnife.bind(this);
    }

    private void initEvent() {
        refreshLayout.setEnableLoadMore(true);
        // Both listeners close their spinner after a fixed 500 ms, not when the response arrives.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getNotices(LOADMORE);
            refreshLayout.finishLoadMore(500);
        });
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            getNotices(REFRESH);
            refreshLayout.finishRefresh(500);
        });
    }

    @Override
    protected void bindData() {
        super.bindData();
        // initEvent uses refreshLayout, so this relies on bindView having bound the views first.
        // The first page is loaded as a refresh so that pageNum starts at 1.
        initEvent();
        getNotices(REFRESH);
    }

    private void getNotices(int loadType) {
        if (loadType == REFRESH) {
            // Example: after pages 1 and 2 have loaded, pageNum is 3. A pull-to-refresh sets it
            // back to 1, and a non-empty reply moves it to 2.
            pageNum = 1;
        }
        JSONObject newsJson = new JSONObject();
        newsJson.put("page", pageNum);
        // The body is a JSON object holding only the page, such as {"page":2}.
        RequestBody newsBody = RequestBody.create(MediaType.parse("application/json"), newsJson.toString());

        HttpRequestManager.getInstance(NoticeActivity.this).post("http://backend.example/api/v3/data/get/list/app/Article/noticeList.json?access_token=", newsBody, false, new OnCallbackListener() {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject jsonObject = JSON.parseObject(response.body());
                // A status of 200 in the JSON body marks success. Any other value only shows the
                // request-failure toast, as a transport error does in onError, and leaves both the
                // list and pageNum unchanged.
                if (jsonObject.getIntValue("status") == 200) {
                    JSONArray object = jsonObject.getJSONArray("object");
                    Gson gson = new Gson();
                    List<NewsInfo> list = gson.fromJson(object.toString(), new TypeToken<List<NewsInfo>>() {
                    }.getType());
                    if (list != null) {
                        if (list.size() > 0) {
                            pageNum++;
                        }
                        setNewsContent(list, loadType);
                    }
                } else {
                    ToastUtil.show(NoticeActivity.this, getString(R.string.request_failure));
                }
            }

            @Override
            public void onError(Response<String> response) {
                ToastUtil.show(NoticeActivity.this, getString(R.string.request_failure));
            }
        });
    }

    /**
     * On refresh, the adapter's data is replaced; on the first call the adapter is created instead
     * and attached with a vertical LinearLayoutManager, then the list scrolls to the top. On
     * load-more, items are appended to the end, and they are dropped if no adapter exists yet.
     */
    private void setNewsContent(List<NewsInfo> list, int loadType) {
        if (loadType == REFRESH) {
            if (noticeAdapter != null) {
                noticeAdapter.exchangeDataAll(list);
            } else {
                noticeAdapter = new NoticeAdapter(this, list);
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
                // rv is null once unbind has cleared the bindings, so a response that arrives late
                // does not touch the view.
                if (rv != null) {
                    rv.setLayoutManager(layoutManager);
                    rv.setAdapter(noticeAdapter);
                }
            }
            if (rv != null) rv.scrollToPosition(0);
        } else if (loadType == LOADMORE) {
            if (noticeAdapter != null) {
                noticeAdapter.addDataToEnd(list);
            }
        }
        if (noticeAdapter != null) {
            // The item click callback is set again after every load. Each item is cast to
            // NewsInfo, so the adapter must hand back NewsInfo objects.
            noticeAdapter.setCallback(item -> {
                NewsInfo newsInfo = (NewsInfo) item;
                WebviewActivity.startWebview(NoticeActivity.this, newsInfo.getExternalLinks());
            });
        }
    }

    @Override
    protected int setLayoutID() {
        return R.layout.activity_notice;
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        finish();
    }
}
