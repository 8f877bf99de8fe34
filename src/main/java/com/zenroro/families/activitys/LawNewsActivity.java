/*
 * Pages through one of three article lists and opens a tapped article's external link in
 * WebviewActivity. The "index" extra picks both the title and the endpoint: 4, 5 or anything else.
 * getNews posts the current pageNum. Its result goes to setNewsContent, which replaces
 * finalNewsList on refresh or appends to it on load-more, creating the NewsAdapter the first time.
 * pageNum moves forward only after a page that returned items, so an empty page is asked for again
 * on the next load-more.
 */
package com.zenroro.families.activitys;

import android.content.Context;
import android.content.Intent;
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
import com.zenroro.families.adapters.NewsAdapter;
import com.zenroro.families.base.BaseActivity;
import com.zenroro.families.bean.NewsInfo;
import com.zenroro.families.https.HttpRequestManager;
import com.zenroro.families.https.OnCallbackListener;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 普法新闻
 * 典型案例
 */
public class LawNewsActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_news)
    RecyclerView rvNews;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Defaults to 0 when the extra is absent, which selects the typical-case title and endpoint.
     */
    private int index;
    private static final int REFRESH = 0;
    private static final int LOADMORE = 1;
    /**
     * Number of the next page to request. For example, a refresh asks for page 1 and, if items
     * come back, sets it to 2; the next load-more asks for 2 and leaves it at 3.
     */
    private int pageNum = 1;

    private NewsAdapter newsAdapter;
    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    private List<NewsInfo> finalNewsList = new ArrayList<>();

    public static void start(Context context, int index) {
        Intent intent = new Intent(context, LawNewsActivity.class);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).titleBar(R.id.toolbar).init();
    }

    @Override
    protected void initIntentData() {
        super.initIntentData();
        Intent intent = getIntent();
        index = intent.getIntExtra("index", 0);
    }

    @Override
    protected void bindView() {
        super.bindView();
        ButterKnife.bind(this);
        // Same index-to-list mapping as the endpoint choice in getNews; the two must be kept in
        // step.
        if (index == 4) {
            tvTitle.setText(getString(R.string.law_news));
        } else if (index == 5) {
            tvTitle.setText(getString(R.string.law_class));
        }else {
            tvTitle.setText(getString(R.string.law_example));
        }
    }

    @Override
    protected void bindData() {
        super.bindData();
        //默认请求下新闻数据
        getNews(REFRESH);
        initEvent();
    }

    private void initEvent() {
        refresh.setEnableLoadMore(true);
        // finishLoadMore(500) closes the indicator after 500 ms whether or not the asynchronous
        // response has arrived. The refresh listener below does the same.
        refresh.setOnLoadMoreListener(refreshLayout -> {
            getNews(LOADMORE);
            refresh.finishLoadMore(500);
        });

        refresh.setOnRefreshListener(refreshLayout -> {
            getNews(REFRESH);
            refresh.finishRefresh(500);
        });
    }

    /**
     * 获取新闻信息
     */
    private void getNews(int refresh) {
        // The parameter named refresh is the mode flag; inside this method it hides the
        // SmartRefreshLayout field of the same name.
        if (refresh == REFRESH){
            pageNum = 1;
        }
        String url;
        if (index == 4) {
            //法盘视窗
            url = "http://api.example/api/v3/data/get/list/app/Article/judicialList.json?access_token=";
        } else if (index == 5){
            //普法直通
            url = "http://api.example/api/v3/data/get/list/app/Article/lawCourseList.json?access_token=";
        }else {
            //典型案例
            url = "http://api.example/api/v3/data/get/list/app/Article/warnCaseList.json?access_token=";
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("page",pageNum);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        HttpRequestManager.getInstance(LawNewsActivity.this).post(url, body, false, new OnCallbackListener() {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject jsonObj = JSON.parseObject(response.body());
                int status = jsonObj.getIntValue("status");
                if (status == 200 ) {
                    // The list is re-parsed with Gson into NewsInfo objects through a TypeToken,
                    // since a generic List type cannot be given as a class.
                    JSONArray array = jsonObj.getJSONArray("object");
                    Gson gson = new Gson();
                    List<NewsInfo> newsList = gson.fromJson(array.toString(), new TypeToken<List<NewsInfo>>() {
                    }.getType());
                    if (newsList != null){
                        if (newsList.size() > 0){
                            // Only a non-empty page advances the counter, so an empty result
                            // repeats the same page next time.
                            pageNum++;
                        }
                        setNewsContent(newsList,refresh);
                    }
                }else {
                    ToastUtil.show(LawNewsActivity.this, getString(R.string.request_failure));
                }
            }

            @Override
            public void onError(Response<String> response) {

            }
        });
    }

    /**
     * 添加新闻数据
     *
     * @param newsList
     */
    private void setNewsContent(List<NewsInfo> newsList, int refresh) {
        // A refresh replaces the whole list. The adapter is built on the first refresh and only
        // notified on later ones.
        if (refresh == REFRESH) {
            finalNewsList.clear();
            finalNewsList.addAll(newsList);
            if (newsAdapter != null) {
                //更新
                newsAdapter.setData(finalNewsList);
                newsAdapter.notifyDataSetChanged();
            } else {
                //加载
                newsAdapter = new NewsAdapter(finalNewsList);
                LinearLayoutManager manager = new LinearLayoutManager(this);
                // rvNews is null after the bindings are cleared, so a late response must not touch
                // it.
                if (rvNews != null) {
                    rvNews.setLayoutManager(manager);
                    rvNews.setAdapter(newsAdapter);
                }
            }
            if (rvNews != null) {
                rvNews.scrollToPosition(0);
            }
        } else if (refresh == LOADMORE) {
            // start is the old size. With 10 items and 10 new ones, positions 10 to 19 are
            // reported as inserted.
            int start = finalNewsList.size();
            finalNewsList.addAll(newsList);
            if (newsAdapter != null) {
                newsAdapter.setData(finalNewsList);
                newsAdapter.notifyItemRangeInserted(start, newsList.size());
            }
        }

        if (newsAdapter != null) {
            // The click callback is set again after every response. It opens the tapped item's
            // externalLinks in the web view.
            newsAdapter.setCallback(obj -> {
                NewsInfo newsInfo = (NewsInfo) obj;
                WebviewActivity.startWebview(LawNewsActivity.this, newsInfo.getExternalLinks());
            });
        }
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        finish();
    }


    @Override
    protected int setLayoutID() {
        return R.layout.activity_law_news;
    }
}
