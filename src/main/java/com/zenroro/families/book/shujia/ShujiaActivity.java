/*
 * Shows the signed-in user's bookshelf as a paged list above a VIP status card. On create it
 * requests page 1 of "myBookshelf" by GET with the stored token, and it fetches the user through
 * Retrofit to style the card. Pull-to-refresh resets to page 1, and load-more asks for the page in
 * nRepeatCount. A long press opens a delete dialog; its callback removes the book on the server
 * and then reloads from page 1. nRepeatCount is the shared page counter: load reads it when it
 * builds the URL and again when the reply is applied, a successful reply advances it, and refresh
 * and delete reset it.
 */
package com.zenroro.families.book.shujia;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.R;
import com.zenroro.families.base.BaseApplication;
import com.zenroro.families.bean.Book;
import com.zenroro.families.bean.UserInfo1;
import com.zenroro.families.book.common.NetResponse;
import com.zenroro.families.book.common.URLCONST;
import com.zenroro.families.book.vip.VipActivity;
import com.zenroro.families.listeners.CallbackWithObject;
import com.zenroro.families.view.dialog.DeleteDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import feng.http.BaseObserver;
import feng.http.RetrofitFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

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

public class ShujiaActivity extends AppCompatActivity {

    SmartRefreshLayout mSrl;
    RecyclerView recyclerView;
    /**
     * Next shelf page to request. It is read at reply time as well, so a reset that lands between
     * the request and its reply changes how the reply is applied.
     */
    int nRepeatCount = 1;
    ShujiaAdapter adapter;
    TextView tvName, tvTime;
    ImageView ivLogo;
    /**
     * The VIP card: always shown, styled by loadUser, and a tap on it opens VipActivity.
     */
    View llV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shujia);
        findViewById(R.id.back).setOnClickListener(v -> {
            finish();
        });
        // White status bar with dark icons, and the content fitted inside the system windows.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .fullScreen(true)
                .init();
        tvName = findViewById(R.id.tvVipName);
        tvTime = findViewById(R.id.tvVipDate);
        ivLogo = findViewById(R.id.ivLogo);
        llV = findViewById(R.id.llV);
        llV.setVisibility(View.VISIBLE);
        mSrl = findViewById(R.id.swpRefresh);
        recyclerView = findViewById(R.id.ry);
        adapter = new ShujiaAdapter(this, new ArrayList<Book>());
        recyclerView.setAdapter(adapter);
        // The adapter reports the pressed book's id; deleteItem runs for that id when the dialog
        // calls back.
        adapter.setOnLongClickListener(new ShujiaAdapter.OnLongClickListener() {
            @Override
            public void onClick(String id, View v) {
                DeleteDialog dialog = new DeleteDialog(ShujiaActivity.this);
                dialog.show();
                dialog.setCallback(new CallbackWithObject() {
                    @Override
                    public void with(Object object) {
                        deleteItem(id);

                    }
                });
            }
        });
        // The first page is requested at once; its reply is posted to the UI thread, so it arrives
        // after the listeners below are in place.
        load();
        mSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                nRepeatCount = 1;
                load();
            }
        });
        mSrl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                load();
            }
        });
        mSrl.setEnableLoadMore(true);
        mSrl.setEnableLoadMoreWhenContentNotFull(false);
        //允许下拉/下上较大距离
        mSrl.setEnableOverScrollDrag(true);
        mSrl.setEnableAutoLoadMore(true);
        //启用或设置越界橡皮筋反弹效果
        mSrl.setEnableOverScrollBounce(false);
        // Fetches the user independently of the shelf; the two requests may finish in either
        // order.
        loadUser();
        llV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VipActivity.startActiviy(ShujiaActivity.this);
            }
        });
    }

    /**
     * Posts an empty JSON object to getUser. The work is subscribed on the io scheduler and
     * observed on the main thread, so onResult can set views directly.
     */
    public void loadUser() {
        String json = new JSONObject().toJSONString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        RetrofitFactory.apiService
                .getUser(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserInfo1>(){

                    @Override
                    protected void onResult(UserInfo1 info) {
                        if (info!=null){


                            //判断用户Vip的截止时间
                            if ( !TextUtils.isEmpty(info.getLeftDay()) &&  Integer.parseInt(info.getLeftDay())>0) {
                                tvName.setText(info.getLevel());
                                tvTime.setText("VIP还有"+info.getLeftDay()+"天到期");
                                Glide.with(ShujiaActivity.this)
                                        .load(info.getLogo())
                                        .placeholder(R.mipmap.ic_deful)
                                        .into(ivLogo);
                                llV.setBackground(getResources().getDrawable(R.drawable.bg_shape_vip_user));
                            } else {
                                // In the non-VIP branch the name comes from the stored login info,
                                // not from this reply.
                                tvName.setText(BaseApplication.getInstance().getLoginInfo().getObject().getUserName());
                                tvTime.setText("暂未开通VIP会员");
                                llV.setBackground(getResources().getDrawable(R.drawable.bg_shujia_vip));
                            }

                        }
                    }

                    @Override
                    protected void onError(int code, String errorMsg) {

                    }
                });
    }

    /**
     * Requests the shelf page in nRepeatCount, with paging passed in the query string and the
     * token sent in the Authorization header.
     */
    public void load() {
        OkHttpClient client = new OkHttpClient();

        MediaType JSON = okhttp3.MediaType.parse("application/json");
        Map<String, Object> map_ = new HashMap<>();
        map_.put("pageNum", nRepeatCount);
        map_.put("pageSize", 20);
        map_.put("bookId", 0);
        RequestBody body = RequestBody.create(JSON, new Gson().toJson(map_));
        Request request = new Request.Builder()
                .url(URLCONST.BASE_URL + "myBookshelf?bookId=0&pageNum=" + nRepeatCount + "&pageSize=20")
                .addHeader("Authorization", BaseApplication.getInstance().getToken())
                .get()
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                ShujiaActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mSrl != null) {
                            // Both indicators are ended, whichever of them started the load.
                            mSrl.finishRefresh(0);
                            mSrl.finishLoadMore(0);
                        }
                        e.printStackTrace();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the background thread; an empty body returns without ending
                // the indicators.
                final String json = response.body().string();
                if (TextUtils.isEmpty(json)) {
                    return;
                }
                // A raw substring check ends the indicators for any body lacking the text "object"
                // and shows its message instead of parsing it as a list.
                if (!json.contains("object")) {
                    ShujiaActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mSrl.finishRefresh(0);
                            mSrl.finishLoadMore(0);
                            NetResponse data;
                            try {
                                // A body that is not valid JSON leaves data null, so no toast is
                                // shown; the indicators have already been ended above.
                                data = new Gson().fromJson(json, NetResponse.class);
                            } catch (JsonParseException e) {
                                data = null;
                            }
                            if (data != null && data.getMsg() != null) {
                                ToastUtil.show(ShujiaActivity.this, data.getMsg());
                            }
                        }
                    });
                    return;
                }
                ShujiaActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The TypeToken lets Gson build Book objects for the list.
                        NetResponse response = new Gson().fromJson(json, new TypeToken<NetResponse<List<Book>>>() {
                        }.getType());
                        if (response != null && response.getStatus() == 200) {
                            // Any non-null list counts as a page, an empty one included. If page 3
                            // comes back empty, nothing is added and nRepeatCount still becomes 4.
                            if (response.getObject() != null) {
                                if (adapter != null) {
                                    // The flag is read from nRepeatCount when the reply arrives,
                                    // so a page 1 reply is passed to addAll with true.
                                    adapter.addAll((List<Book>) response.getObject(), nRepeatCount == 1);
                                }
                                nRepeatCount++;
                                mSrl.finishLoadMore(0);
                                mSrl.finishRefresh();
                            } else {
                                // A null list ends both indicators with no delay and leaves the
                                // page counter unchanged.
                                if (nRepeatCount == 1) {
                                    mSrl.finishRefresh(0);
                                    mSrl.finishLoadMore(0);
                                } else {
                                    mSrl.finishRefresh(0);
                                    mSrl.finishLoadMore(0);
                                }
                            }
                        } else {
                            // A missing reply or a status other than 200 only ends the indicators.
                            mSrl.finishRefresh(0);
                            mSrl.finishLoadMore(0);
                        }
                    }
                });
            }
        });
    }


    /**
     * Removes one book by id by GET with the user's token. After a successful reply the shelf is
     * reloaded from page 1 so the removed book leaves the list; a refusal shows its message.
     */
    public void deleteItem(String bookId) {
        OkHttpClient client = new OkHttpClient();

        MediaType JSON = okhttp3.MediaType.parse("application/json");
        Map<String, Object> map_ = new HashMap<>();
        // The id is appended to the query string as given, and the request carries the same token
        // header as load.
        Request request = new Request.Builder()
                .url(URLCONST.BASE_URL + "removeBookshelf?bookId=" + bookId)
                .addHeader("Authorization", BaseApplication.getInstance().getToken())
                .get()
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                ShujiaActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A network failure is only printed; the user sees no message.
                        e.printStackTrace();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String json = response.body().string();
                if (TextUtils.isEmpty(json)) {
                    return;
                }
                ShujiaActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only a parsed reply whose status is not 200 counts as a refusal. Any
                        // other result, null included, shows the success toast and reloads the
                        // shelf.
                        NetResponse data = new Gson().fromJson(json, NetResponse.class);
                        if (data != null && data.getStatus() != 200) {
                            ToastUtil.show(ShujiaActivity.this, data.getMsg());
                            return;
                        }
                        ToastUtil.show(ShujiaActivity.this, "删除成功");
                        // Resetting to page 1 makes load pass true to addAll, so the shelf is
                        // rebuilt from the first page.
                        nRepeatCount = 1;
                        load();
                    }
                });
            }
        });
    }

}
