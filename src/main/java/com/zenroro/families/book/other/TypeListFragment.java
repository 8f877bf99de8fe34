/*
 * Shows a paged, pull-to-refresh list of books for one sub-category id. onViewCreated attaches an
 * empty BookAdapter, reads the id, loads page 1, then hooks the refresh and load-more gestures to
 * load. Each load POSTs the id, the current page number and a page size of 20 to the find
 * endpoint, and handles every outcome on the UI thread of the host Main1Activity. nRepeatCount is
 * the shared page cursor: refresh resets it to 1, and only a successful reply advances it.
 */
package com.zenroro.families.book.other;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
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

import feng.Main1Activity;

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

public class TypeListFragment extends Fragment {


    /**
     * Sub-category id sent as assort; stays 0 if the fragment has no arguments.
     */
    private int typeId;

    BookAdapter adapter;
    SmartRefreshLayout mSrl;
    RecyclerView recyclerView;

    /**
     * Next page to request. For example, refresh sets 1, a good reply makes it 2, a load-more then
     * asks for page 2 and a good reply makes it 3.
     */
    int nRepeatCount = 1;
    Main1Activity mainActivity;

    /**
     * The id is stored as a boxed Integer under typeId, and onViewCreated reads that key back with
     * getInt.
     */
    public static TypeListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("typeId", type);
        TypeListFragment fragment = new TypeListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Because of this cast, only Main1Activity can host the fragment; any other host throws
        // ClassCastException here.
        mainActivity = (Main1Activity) requireActivity();
        mSrl = requireView().findViewById(R.id.swpRefresh);
        recyclerView = requireView().findViewById(R.id.ry);

        adapter = new BookAdapter(requireContext(), new ArrayList<>());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(adapter);

        if (getArguments() != null) {
            typeId = getArguments().getInt("typeId");
        }

        // The first load runs before the listeners are attached, with nRepeatCount still 1, so its
        // reply is handled as a first page.
        load();

        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the reply reach the adapter as a first page.
                nRepeatCount = 1;
                load();
            }
        });
        mSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the page nRepeatCount points at without changing it.
                load();
            }
        });
        mSrl.setEnableLoadMore(true);
        // Load-more is not offered while the list is shorter than the screen.
        mSrl.setEnableLoadMoreWhenContentNotFull(false);
        mSrl.setEnableOverScrollDrag(true);
        mSrl.setEnableAutoLoadMore(true);
        mSrl.setEnableOverScrollBounce(false);
    }

    /**
     * The callbacks run off the UI thread, so every branch goes back through mainActivity before
     * touching mSrl or the adapter.
     */
    public void load() {
        OkHttpClient client = new OkHttpClient();
        MediaType mediaType = MediaType.parse("application/json");

        Map<String, Object> map = new HashMap<>();
        map.put("assort", typeId);
        map.put("pageNum", nRepeatCount);
        map.put("pageSize", 20);
        String strEntity = new Gson().toJson(map);
        RequestBody body = RequestBody.create(mediaType, strEntity);

        Request request = new Request.Builder()
                .url(URLCONST.BASE_URL + "find")
                .post(body)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // A network failure stops both indicators at once and keeps the page number, so
                // the next gesture retries the same page.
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
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String json = response.body().string();
                // An empty body is handled like a failure: both indicators stop and the page is
                // not advanced.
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
                        Log.i("ddd", "其他==" + json);
                        NetResponse<List<Book>> data;
                        // A syntax error in the body becomes null and falls into the failure
                        // branch instead of throwing on the UI thread.
                        try {
                            data = new Gson().fromJson(json, new TypeToken<NetResponse<List<Book>>>() {
                            }.getType());
                        } catch (JsonSyntaxException e) {
                            data = null;
                        }
                        if (data != null && data.getStatus() == 200) {
                            if (data.getObject() != null) {
                                if (adapter != null) {
                                    // The second argument is true only for page 1, so the adapter
                                    // can tell a first page from a continuation.
                                    adapter.addAll(data.getObject(), nRepeatCount == 1);
                                }
                                // Any 200 reply with a list advances the page, even if the list is
                                // empty.
                                nRepeatCount++;
                                mSrl.finishLoadMore(0);
                                mSrl.finishRefresh();
                            } else {
                                // With status 200 but no list, both indicators stop and
                                // nRepeatCount stays the same on every page.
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
