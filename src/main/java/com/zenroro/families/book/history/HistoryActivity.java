/*
 * Lists the reading history with pull-to-refresh and load-more, fetching 20 books per page from
 * "myHistory". nRepeatCount is the page to ask for next. A refresh resets it to 1, and it advances
 * only after a page that contained at least one book. Requests run on OkHttp's thread. The list,
 * the counter and the refresh layout are only changed inside runOnUiThread.
 */
package com.zenroro.families.book.history;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroro.families.R;
import com.zenroro.families.base.BaseApplication;
import com.zenroro.families.bean.Book;
import com.zenroro.families.book.common.NetResponse;
import com.zenroro.families.book.common.URLCONST;
import com.zenroro.families.book.recommend.BookAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The user's whole reading history, page by page.
 */
public class HistoryActivity extends AppCompatActivity {

    SmartRefreshLayout mSrl;
    RecyclerView ry;
    BookAdapter adapter;
    /**
     * Starts at 1, the first page.
     */
    int nRepeatCount = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        mSrl = findViewById(R.id.swpRefresh);
        ry = findViewById(R.id.ry);
        adapter = new BookAdapter(this, new ArrayList<>());
        ry.setAdapter(adapter);
        mSrl.setOnRefreshListener(refreshLayout -> {
            // Reset before loading so the request asks for page 1 again.
            nRepeatCount = 1;
            load();
        });
        // Load-more reuses the current counter, which already points past the last page that
        // contained books.
        mSrl.setOnLoadMoreListener(refreshLayout -> load());
        load();
    }

    public void load() {
        // A new client for each call, so the token is set by hand below.
        OkHttpClient client = new OkHttpClient();
        // For example, after a refresh whose pages all contain books, the third load-more asks for
        // pageNum=4.
        Request request = new Request.Builder()
                .url(URLCONST.BASE_URL + "myHistory?bookId=0&pageNum=" + nRepeatCount + "&pageSize=20")
                .addHeader("Authorization", BaseApplication.getInstance().getToken())
                .get()
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> {
                    // Both indicators are stopped at once on failure, whichever gesture started
                    // the request.
                    mSrl.finishRefresh(0);
                    mSrl.finishLoadMore(0);
                    e.printStackTrace();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the OkHttp thread; the parsing and list update happen on the
                // UI thread.
                String json = response.body().string();
                runOnUiThread(() -> {
                    mSrl.finishRefresh(0);
                    mSrl.finishLoadMore(0);
                    // A non-2xx HTTP reply or an empty body returns after the indicators stop,
                    // leaving the list and the counter unchanged.
                    if (!response.isSuccessful() || TextUtils.isEmpty(json)) {
                        return;
                    }
                    NetResponse<List<Book>> data = new Gson().fromJson(json, new TypeToken<NetResponse<List<Book>>>() {
                    }.getType());
                    if (data != null && data.getStatus() == 200 && data.getObject() != null) {
                        // addAll is told whether the counter still stands at page 1 when the reply
                        // is handled.
                        adapter.addAll(data.getObject(), nRepeatCount == 1);
                        // An empty page leaves the counter unchanged, so the next load-more asks
                        // for that same page again.
                        if (data.getObject().size() > 0) {
                            nRepeatCount++;
                        }
                    }
                });
            }
        });
    }
}
