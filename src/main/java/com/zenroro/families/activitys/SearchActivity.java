/*
 * Searches articles by title keyword and shows them in a paged list. Tapping Search stores the
 * trimmed keyword and runs a fresh search. Pull-to-refresh repeats page 1 with the stored keyword,
 * and load-more asks for the next page, so keyword and pageNum are state shared by all three
 * paths. A reply with status 200 is parsed into NewsInfo items that replace or extend newsList,
 * which the adapter shows. Status 620 opens login, and any other status shows a generic failure
 * message.
 */
package com.zenroro.families.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 搜索: finds law articles (the news list of the law tab) whose title contains the keyword, paged;
 * a row opens the article.
 */
public class SearchActivity extends BaseActivity {

    View topView;
    ImageView ivLeft;
    EditText editSearch;
    TextView tvSearch;
    Toolbar toolbar;
    RecyclerView recyclerView;
    ImageView imgEmptyIcon;
    TextView txtEmptyTitle;
    RelativeLayout containerEmptyState;
    SmartRefreshLayout smartRefreshLayout;

    /**
     * REFRESH resets paging to page 1 and replaces the list; LOADMORE keeps the page number and
     * appends.
     */
    private static final int REFRESH = 0;
    private static final int LOADMORE = 1;
    /**
     * Next page to request, counted from 1.
     */
    private int pageNum = 1;
    /**
     * Keyword of the last search; load-more keeps using it.
     */
    private String keyword = "";
    /**
     * The adapter is built on this list, so results are only cleared and added in place, never
     * swapped for a new list.
     */
    private final List<NewsInfo> newsList = new ArrayList<>();
    private NewsAdapter newsAdapter;

    @Override
    protected int setLayoutID() {
        return R.layout.activity_search;
    }

    @Override
    protected View setTopView() {
        return topView;
    }

    @Override
    protected void bindView() {
        super.bindView();
        ButterKnife.bind(this);
        newsAdapter = new NewsAdapter(newsList);
        // The tapped row's getExternalLinks value is what the web view opens.
        newsAdapter.setCallback(obj -> WebviewActivity.startWebview(this, ((NewsInfo) obj).getExternalLinks()));
        recyclerView.setAdapter(newsAdapter);
    }

    @Override
    protected void bindData() {
        super.bindData();
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setOnRefreshListener(layout -> {
            search(REFRESH);
            // finishRefresh(500) ends the spinner after 500 ms whatever the request is doing, so
            // it can stop before results arrive; load-more works the same way.
            smartRefreshLayout.finishRefresh(500);
        });
        smartRefreshLayout.setOnLoadMoreListener(layout -> {
            search(LOADMORE);
            smartRefreshLayout.finishLoadMore(500);
        });
    }

    /**
     * Only the back icon and Search are handled; clicks from any other id do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.tvSearch:
                // The keyword is captured only here, so refresh and load-more reuse the last
                // searched text even if the box has been edited since.
                keyword = editSearch.getText().toString().trim();
                search(REFRESH);
                break;
        }
    }

    private void search(int loadType) {
        if (loadType == REFRESH) {
            // Only a fresh search resets paging; load-more sends the pageNum left by the previous
            // reply.
            pageNum = 1;
        }
        Map<String, String> queryMap = new HashMap<>();
        queryMap.put("title", keyword);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("page", pageNum);
        // The keyword travels inside queryMap under "title", next to the page number.
        jsonObject.put("queryMap", queryMap);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        HttpRequestManager.getInstance(this).post("http://api.example/api/v3/data/get/list/app/Article/defaultApi.json?access_token=", body, false, new OnCallbackListener() {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject object = JSON.parseObject(response.body());
                int status = object.getIntValue("status");
                if (status == 200) {
                    JSONArray array = object.getJSONArray("object");
                    List<NewsInfo> list = new Gson().fromJson(array.toString(), new TypeToken<List<NewsInfo>>() {
                    }.getType());
                    // pageNum advances only when a page had rows. For example, after page 1
                    // returns 10 rows pageNum is 2; if page 2 comes back empty it stays 2, and the
                    // next load-more asks for page 2 again.
                    if (list.size() > 0) {
                        pageNum++;
                    }
                    if (loadType == REFRESH) {
                        newsList.clear();
                        // Only a new search decides the empty state; an empty further page
                        // leaves the results shown.
                        containerEmptyState.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                    // For a load-more the new rows go after the ones already shown; for a refresh
                    // the list was just cleared.
                    newsList.addAll(list);
                    newsAdapter.notifyDataSetChanged();
                } else if (status == 620) {
                    goLoginActivity();
                } else {
                    ToastUtil.show(SearchActivity.this, getString(R.string.request_failure));
                }
            }

            @Override
            public void onError(Response<String> response) {
            }
        });
    }
}
