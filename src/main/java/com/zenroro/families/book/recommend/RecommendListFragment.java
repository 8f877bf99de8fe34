/*
 * Shows one book category as a list that can be refreshed and extended by pages. newInstance puts
 * the category id in the arguments, and onViewCreated reads it back before the first load. It then
 * sets pull-to-refresh to start again from page 1 and load-more to ask for the next page. load
 * posts the type, page number and a page size of 20 to findByHome. On the UI thread it replaces
 * the list for page 1 or appends for later pages through BookAdapter.addAll, moves the page
 * counter forward, and on every outcome closes the refresh and load-more indicators. The host
 * activity must be a Main1Activity, since it is cast to that type and used to reach the UI thread.
 */
package com.zenroro.families.book.recommend;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.zenroro.families.R;
import com.zenroro.families.bean.Book;
import com.zenroro.families.book.common.NetResponse;
import com.zenroro.families.book.common.URLCONST;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import feng.Main1Activity;

import java.io.IOException;
import java.lang.reflect.Type;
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

/**
 * 推荐列表
 */
public class RecommendListFragment extends Fragment {
    RecyclerView recyclerView;
    SmartRefreshLayout mSrl;
    BookAdapter adapter;
    /**
     * Used only to post network results back to the UI thread.
     */
    Main1Activity mainActivity;
    /**
     * The next page to request: it starts at 1, rises after each page that comes back non-null,
     * and returns to 1 on refresh. A value of 1 also makes addAll clear the list first.
     */
    int nRepeatCount = 1;
    /**
     * Stays 0 when the fragment has no arguments.
     */
    private int typeId;

    /**
     * @param typeId
     * @return
     */
    public static RecommendListFragment newInstance(int typeId) {
        Bundle bundle = new Bundle();
        // The int is boxed to an Integer, which getInt in onViewCreated reads back.
        bundle.putSerializable("typeId", typeId);
        RecommendListFragment fragment = new RecommendListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast throws a ClassCastException if this fragment is hosted by any other activity.
        mainActivity = (Main1Activity) requireActivity();
        mSrl = this.requireView().findViewById(R.id.swpRefresh);
        recyclerView = this.requireView().findViewById(R.id.ry);
        adapter = new BookAdapter(requireContext(), new ArrayList<>());
        recyclerView.setAdapter(adapter);

        // The type must be read before load, so the first request asks for the right category.
        if (getArguments() != null) {
            typeId = getArguments().getInt("typeId");
        }
        // The first request uses page 1, so the list starts from an empty state.
        load();
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新时从第一页重新加载
                nRepeatCount = 1;
                load();
            }
        });

        mSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses the page number left by the last successful load, so after two pages have
                // loaded this requests page 3 and appends it.
                load();
            }
        });
        mSrl.setEnableLoadMore(true);//启用上拉加载功能
        // When the rows do not fill the screen, load-more stays off.
        mSrl.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
        mSrl.setEnableOverScrollDrag(true);//是否启用越界拖动（仿苹果效果）
        mSrl.setEnableAutoLoadMore(true);//是否在拉到底部松手时自动加载更多
        mSrl.setEnableOverScrollBounce(false);//关闭越界回弹功能
    }

    public void load() {
        OkHttpClient client = new OkHttpClient();
        MediaType mediaType = MediaType.parse("application/json");
        Map<String, Object> params2 = new HashMap<>();
        params2.put("type", typeId);
        params2.put("pageNum", nRepeatCount);
        params2.put("pageSize", 20);
        // For typeId 2 on page 3, the JSON body holds type 2, pageNum 3 and pageSize 20.
        RequestBody body = RequestBody.create(mediaType, new Gson().toJson(params2));

        Request request = new Request.Builder()
                .url(URLCONST.BASE_URL + "findByHome")
                .post(body)
                .build();
        // Both callbacks run off the main thread, so each one posts its view work through
        // runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
                                            @Override
                                            public void onFailure(Call call, IOException e) {
                                                // The null check keeps the callback from touching
                                                // the refresh layout before onViewCreated has set
                                                // it.
                                                mainActivity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        if (mSrl != null) {
                                                            mSrl.finishRefresh(0);
                                                            mSrl.finishLoadMore(0);
                                                        }
                                                        e.printStackTrace();
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onResponse(Call call, Response response) throws IOException {
                                                // The body can be read only once, so it is read into
                                                // a string before any checks.
                                                String json = response.body().string();
                                                // An empty body closes both indicators and returns
                                                // before the page number moves.
                                                if (TextUtils.isEmpty(json)) {
                                                    mainActivity.runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            mSrl.finishRefresh(0);
                                                            mSrl.finishLoadMore(0);
                                                        }
                                                    });
                                                    return;
                                                }
                                                mainActivity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // Logs the raw response under the tag "ddd".
                                                        Log.i("ddd", "推荐==" + json);
                                                        Gson gson = new Gson();
                                                        Type type = new TypeToken<NetResponse<List<Book>>>() {
                                                        }.getType();
                                                        NetResponse response = null;
                                                        // Malformed JSON is caught and leaves response null,
                                                        // so the final else closes the indicators and keeps
                                                        // the page number.
                                                        try {
                                                            response = gson.fromJson(json, type);
                                                        } catch (JsonParseException e) {
                                                            e.printStackTrace();
                                                        }
                                                        // A non-null response with status 200 is the only
                                                        // case that can change the list.
                                                        if (response != null && response.getStatus() == 200) {
                                                            if (response.getObject() != null) {
                                                                if (adapter != null) {
                                                                    // Page 1 replaces the list and later pages append: a
                                                                    // refresh sets 1, the list is replaced and the
                                                                    // counter becomes 2, then load-more appends page 2
                                                                    // and the counter becomes 3.
                                                                    adapter.addAll(((List) response.getObject()), nRepeatCount == 1);
                                                                }
                                                                // An empty but non-null list also moves the counter
                                                                // forward.
                                                                nRepeatCount++;
                                                                mSrl.finishLoadMore(0);
                                                                mSrl.finishRefresh();
                                                            } else {
                                                                // A null object closes both indicators and leaves
                                                                // the list and the page number unchanged, whatever
                                                                // the page.
                                                                if (nRepeatCount == 1) {
                                                                    mSrl.finishRefresh(0);
                                                                    mSrl.finishLoadMore(0);
                                                                } else {
                                                                    mSrl.finishRefresh(0);
                                                                    mSrl.finishLoadMore(0);
                                                                }
                                                            }
                                                        } else {
                                                            // When the status is not 200 or parsing failed, the
                                                            // indicators close and nothing else changes.
                                                            mSrl.finishRefresh(0);
                                                            mSrl.finishLoadMore(0);
                                                        }

                                                    }
                                                });


                                            }
                                        }


        );
    }
}
