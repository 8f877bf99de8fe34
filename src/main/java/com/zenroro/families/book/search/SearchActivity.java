/*
 * Searches books by the keyword typed into the field and shows the results in a paged list with
 * pull-to-refresh and load-more. Each load posts the keyword, page number and a page size of 20 to
 * the "find" endpoint and applies the reply on the UI thread. nRepeatCount holds the next page to
 * ask for: the search button and pull-to-refresh reset it to 1, and each non-empty page raises it
 * by one. Every load also takes a sequence number, so a reply that arrives after a newer request
 * has been sent is dropped.
 */
package com.zenroro.families.book.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenroro.families.R;
import com.zenroro.families.bean.Book;
import com.zenroro.families.book.common.NetResponse;
import com.zenroro.families.book.common.URLCONST;
import com.zenroro.families.book.recommend.BookAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class SearchActivity extends AppCompatActivity {

    SmartRefreshLayout mSrl;
    View tvEmpty;
    RecyclerView recyclerView;
    /**
     * Next page to request; a load-more sends this value, which the last non-empty page has
     * already advanced.
     */
    int nRepeatCount = 1;
    /** Raised on each load; only the response of the latest request is applied. */
    int nRequestSeq = 0;
    BookAdapter adapter;

    EditText edit_search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_book);
        findViewById(R.id.ivLeft).setOnClickListener(v -> {
            finish();
        });
        mSrl = findViewById(R.id.swpRefresh);
        edit_search = findViewById(R.id.edit_search);
        tvEmpty = findViewById(R.id.tvEmpty);
        recyclerView = findViewById(R.id.ry);
        // The adapter starts with an empty list; load fills it through addAll.
        adapter = new BookAdapter(this, new ArrayList<Book>());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh always restarts at page 1, so the reply is passed to addAll
                // with the page == 1 flag.
                nRepeatCount = 1;
                load();
            }
        });
        mSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more keeps nRepeatCount as it is; after pages 1 and 2 have arrived it is 3,
                // so page 3 is requested.
                load();
            }
        });
        findViewById(R.id.tvSearch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nRepeatCount = 1;
                // A new search hands the adapter an empty list with the true flag and resets to
                // page 1 before the request goes out.
                adapter.addAll(new ArrayList<Book>(), true);
                load();
            }
        });
        mSrl.setEnableLoadMore(true);
        // Load-more stays off while the list is too short to fill the screen.
        mSrl.setEnableLoadMoreWhenContentNotFull(false);

        //允许下拉/下上较大距离
        mSrl.setEnableOverScrollDrag(true);

        mSrl.setEnableAutoLoadMore(true);

        //启用或设置越界橡皮筋反弹效果
        mSrl.setEnableOverScrollBounce(false);
    }

    /**
     * Sends one search request for the page in nRepeatCount; the reply is handled later on the UI
     * thread.
     */
    public void load() {
        OkHttpClient client = new OkHttpClient();
        // Both values are captured here, because nRepeatCount and nRequestSeq may change before
        // the reply arrives, and the reply must be matched to the request that produced it.
        final int seq = ++nRequestSeq;
        final int page = nRepeatCount;

        MediaType JSON = okhttp3.MediaType.parse("application/json");
        Map<String, Object> map_ = new HashMap<>();
        // The keyword is trimmed; an empty keyword is still sent.
        map_.put("keyword",edit_search.getText().toString().trim());
        map_.put("pageNum",page);
        map_.put("pageSize",20);
        RequestBody body = RequestBody.create(JSON, new Gson().toJson(map_));
        Request request = new Request.Builder()
                .url(URLCONST.BASE_URL+"find")
                .post(body)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                // OkHttp runs its callbacks on a background thread, so any view work is posted to
                // the UI thread.
                SearchActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mSrl != null) {
                            // Both indicators are ended, because the load may have been started by
                            // either a refresh or a load-more.
                            mSrl.finishRefresh(0);
                            mSrl.finishLoadMore(0);
                        }
                        e.printStackTrace();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the background thread; an empty body returns here without
                // touching the indicators.
                final String json = response.body().string();
                if (TextUtils.isEmpty(json)) {
                    return;
                }
                SearchActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Drops stale replies. For example, if the search is tapped twice,
                        // requests 1 and 2 are sent and nRequestSeq is 2, so a late reply to
                        // request 1 stops here. Its indicators are left for reply 2 to end.
                        if (seq != nRequestSeq) {
                            return;
                        }
                        Log.i("ddd", "其他==" + json);
                        // The TypeToken carries the generic type, so Gson builds Book objects for
                        // the list instead of plain maps.
                        NetResponse response = new Gson().fromJson(json, new TypeToken<NetResponse<List<Book>>>() {
                        }.getType());
                        // A missing reply or any status other than 200 goes to the last branch,
                        // which only ends the indicators.
                        if (response != null && response.getStatus() == 200) {
                            if (response.getObject() != null && ((List) response.getObject()).size() > 0) {
                                tvEmpty.setVisibility(View.GONE);
                                if (adapter != null) {
                                    // The captured page, not nRepeatCount, decides the flag, so a
                                    // reply to page 1 is always passed as the first page.
                                    adapter.addAll((List<Book>) response.getObject(), page == 1);
                                }
                                // Advances only after a non-empty page, so an empty reply leaves
                                // the next load asking for the same page again.
                                nRepeatCount++;
                                mSrl.finishLoadMore(0);
                                mSrl.finishRefresh();
                            } else {
                                // A null or empty first page shows the empty view; an empty
                                // later page keeps the results. nRepeatCount stays unchanged.
                                if (nRepeatCount == 1) {
                                    tvEmpty.setVisibility(View.VISIBLE);
                                }
                                if (nRepeatCount == 1) {
                                    mSrl.finishRefresh(0);
                                    mSrl.finishLoadMore(0);
                                } else {
                                    mSrl.finishRefresh(0);
                                    mSrl.finishLoadMore(0);
                                }
                            }
                        } else {
                            mSrl.finishRefresh(0);
                            mSrl.finishLoadMore(0);
                        }
                    }
                });
            }
        });
    }
}
