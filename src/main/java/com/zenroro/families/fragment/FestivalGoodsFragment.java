/*
 * Shows the goods of one festival channel as a two-column grid. The channel id given to
 * newInstance is kept in the fragment arguments and read back in onCreate. Each lazy load then
 * posts a list query filtered on that id. The reply's status and array are read with fastjson, and
 * Gson turns the array into GoodsInfo items for FestivalGoodsAdapter. Tapping an item sets the
 * shared product-type flag and opens the goods detail screen for that item's id.
 */
package com.zenroro.families.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.calrara.mylibrary.utils.LogUtil;
import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.R;
import com.zenroro.families.activitys.GoodsDetailActivity;
import com.zenroro.families.adapters.FestivalGoodsAdapter;
import com.zenroro.families.base.BaseFragment;
import com.zenroro.families.bean.GoodsInfo;
import com.zenroro.families.bean.IconicData;
import com.zenroro.families.https.HttpRequestManager;
import com.zenroro.families.https.OnCallbackListener;
import com.zenroro.families.json.CardParamJson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FestivalGoodsFragment extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView rv;

    private String id;

    /**
     * The id travels in the arguments Bundle under the key "id", so it is restored along with the
     * fragment and read again in onCreate.
     */
    public static FestivalGoodsFragment newInstance(String id) {
        FestivalGoodsFragment myFragment = new FestivalGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        myFragment.setArguments(bundle);
        return myFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the fragment to have been built through newInstance, since this reads the
        // arguments Bundle without a null check.
        id = getArguments().getString("id");
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Uses dark status-bar text and icons on this page.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public void bindView(View views) {
        super.bindView(views);
        // Connects rv to the inflated layout, so rv is usable only after this call.
        ButterKnife.bind(this, views);
    }

    @Override
    public int setLayoutID() {
        return R.layout.view_festival_goods;
    }

    @Override
    public void onLazyLoad(boolean isVisible) {
        // The visibility flag is not checked here, so every lazy-load call sends a new request and
        // replaces the grid's adapter.
        super.onLazyLoad(isVisible);
        getGoods();
    }

    @Override
    public void initData() {

    }

    /**
     * 获取产品列表
     */
    private void getGoods() {
        // Page 1 with a page size of 999 asks for the channel's whole list in a single page rather
        // than paging through it.
        CardParamJson json = new CardParamJson();
        json.setPage(1);
        json.setPageSize(999);
        Map<String, Object> searchParamMap = new HashMap<>();
        // Filters on the channel id under the nested key productChannel.id, sent as the query map
        // of CardParamJson.
        searchParamMap.put("productChannel.id", id);
        json.setQueryMap(searchParamMap);
        // Gson serializes the parameter object, and the text is sent as the application/json
        // request body.
        String strEntity = new Gson().toJson(json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), strEntity);

        HttpRequestManager.getInstance(getContext())
                .post("http://shop.example/api/v3/data/get/list/app/LoveGift/apiList.json?access_token=", body, false, new OnCallbackListener() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        final JSONObject object = JSON.parseObject(response.body());
                        // Success is judged by the status field inside the body. Any other value,
                        // including a missing field that getIntValue reads as 0, shows the
                        // request-failure toast.
                        if (object.getIntValue("status") == 200) {
                            JSONArray jsonArray = object.getJSONArray("object");
                            // A missing object array, or a null Gson result, leaves the grid as it
                            // was and shows no message.
                            if (jsonArray != null) {
                                Gson gson = new Gson();
                                // The TypeToken keeps the generic List<GoodsInfo> type, so Gson
                                // builds GoodsInfo elements rather than maps.
                                List<GoodsInfo> goodsInfoList = gson.fromJson(jsonArray.toString(), new TypeToken<List<GoodsInfo>>() {
                                }.getType());
                                if (goodsInfoList != null) {
                                    FestivalGoodsAdapter adapter = new FestivalGoodsAdapter(getContext(), goodsInfoList);
                                    // rv is checked because the reply can arrive after the bound
                                    // views have been cleared. The adapter is still created and
                                    // given its callback in that case.
                                    if (rv != null) {
                                        rv.setAdapter(adapter);
                                        // Span count 2 gives two items per row.
                                        rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
                                    }
                                    // Writes "actural" into the IconicData singleton before
                                    // starting the detail screen, so the flag is already set when
                                    // that screen opens. The card fragment writes "virtural" into
                                    // the same field.
                                    adapter.setCallback(item -> {
                                        GoodsInfo goodsInfo = (GoodsInfo) item;
                                        IconicData.getInstance().setProductType("actural");
                                        GoodsDetailActivity.start(getContext(), goodsInfo.getId());
                                    });
                                }
                            }

                        } else {
                            ToastUtil.show(getContext(), getString(R.string.request_failure));
                        }

                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                        // Transport errors are only logged, and the user sees no message.
                        LogUtil.e("error:" + response.body());
                    }
                });

    }
}
