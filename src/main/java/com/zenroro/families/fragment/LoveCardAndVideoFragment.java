/*
 * Lists greeting cards or video cards grouped by festival channel, with the mode chosen by the int
 * given to getInstance. Lazy load fetches the channels into a horizontal type strip and
 * immediately loads the content of the first channel. Tapping a channel reloads the content for
 * that channel's id. Content comes from a card or a video list endpoint depending on the mode.
 * Tapping a content item passes that item and the channel id to the matching send-card screen.
 */
package com.zenroro.families.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.calrara.mylibrary.listener.OnItemClickListener;
import com.calrara.mylibrary.utils.LogUtil;
import com.calrara.mylibrary.utils.RecyclerViewUtil;
import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.R;
import com.zenroro.families.activitys.SendTextCardActivity;
import com.zenroro.families.activitys.SendVideoCardActivity;
import com.zenroro.families.adapters.LoveCardAndVideoAdapter;
import com.zenroro.families.adapters.LoveTypeListAdapter;
import com.zenroro.families.base.BaseFragment;
import com.zenroro.families.bean.Festival;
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

public class LoveCardAndVideoFragment extends BaseFragment {
    @BindView(R.id.recycleview_type)
    RecyclerView recycleview_type;
    @BindView(R.id.recycleview_content)
    RecyclerView recycleview_content;

    /**
     * Set only from the arguments. Any value other than 1 fetches cards, but a content tap opens a
     * screen only for 0 or 1.
     */
    private int iType;//0：贺卡  1：视频贺卡

    /**
     * Stores the mode under "type" in the arguments, so it is restored along with the fragment.
     */
    public static LoveCardAndVideoFragment getInstance(int iType) {
        LoveCardAndVideoFragment myFragment = new LoveCardAndVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", iType);
        myFragment.setArguments(bundle);
        return myFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, or without the key, the mode stays 0, which means text cards.
        if (getArguments() != null) {
            iType = getArguments().getInt("type", 0);
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public void bindView(View views) {
        super.bindView(views);
        ButterKnife.bind(this, views);
    }

    @Override
    public int setLayoutID() {
        return R.layout.fragment_love_card_video;
    }

    @Override
    public void onLazyLoad(boolean isVisible) {
        super.onLazyLoad(isVisible);
        // Every lazy load fetches the channels again and rebuilds both lists.
        getFestival();
    }

    @Override
    public void initData() {

    }

    /**
     * 获取节日
     */
    private void getFestival() {
        // An empty JSON object is posted, so no filter or paging fields are sent for the channel
        // list.
        JSONObject params = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        HttpRequestManager.getInstance(getContext())
                .post("http://shop.example/api/v3/data/get/list/app/ProductChannel/apiList.json?access_token=", body, false, new OnCallbackListener() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        final JSONObject object = JSON.parseObject(response.body());
                        // Success is the body's status field equal to 200. Anything else shows the
                        // failure toast.
                        if (object.getIntValue("status") == 200) {
                            JSONArray jsonArray = object.getJSONArray("object");
                            Gson gson = new Gson();
                            // A missing array becomes a null list, so the block below is skipped
                            // and both lists keep their earlier contents.
                            List<Festival> festivalList = jsonArray == null ? null : gson.<List<Festival>>fromJson(jsonArray.toString(), new TypeToken<List<Festival>>() {
                            }.getType());
                            if (festivalList != null && festivalList.size() > 0) {

                                // The first channel's content is loaded at once, so the content
                                // list is filled before the user picks a type. A null first entry
                                // skips this step, but the strip is still shown.
                                Festival festival = festivalList.get(0);
                                if (festival != null) {
                                    setCardsView(festival.getId());
                                }

                                // The strip lists every channel horizontally. A tap calls
                                // setCardsView with that channel's id, which replaces the content
                                // adapter.
                                LoveTypeListAdapter adapter = new LoveTypeListAdapter(getContext(), festivalList);
                                recycleview_type.setAdapter(adapter);
                                recycleview_type.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                                adapter.setCallback(item -> {
                                    Festival festival1 = (Festival) item;
                                    setCardsView(festival1.getId());
                                });

                            }
                        } else {
                            ToastUtil.show(getContext(), getString(R.string.request_failure));
                        }

                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                        LogUtil.e("error:" + response.body());
                    }
                });
    }

    /**
     * 设置贺卡，视频列表
     */
    private void setCardsView(String id) {
        String url;
        // Mode 1 uses the video-card list endpoint, and every other mode uses the card list
        // endpoint.
        if (iType == 1) {
            url = "http://shop.example/api/v3/data/get/list/app/LoveVideo/apiList.json?access_token=";
        } else {
            url = "http://shop.example/api/v3/data/get/list/app/LoveCard/apiList.json?access_token=";
        }

        // Same query shape as the festival goods list: page 1, up to 999 items, filtered on
        // productChannel.id, which is the channel id passed in.
        CardParamJson json = new CardParamJson();
        json.setPage(1);
        json.setPageSize(999);
        Map<String, Object> searchParamMap = new HashMap<>();
        searchParamMap.put("productChannel.id", id);
        json.setQueryMap(searchParamMap);
        String strEntity = new Gson().toJson(json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), strEntity);
        HttpRequestManager.getInstance(getContext())
                .post(url, body, false, new OnCallbackListener() {

                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {

                        final JSONObject object = JSON.parseObject(response.body());
                        // A status of 200 fills the list, 620 goes to the login screen, and any
                        // other value shows the failure toast.
                        if (object.getIntValue("status") == 200) {
                            JSONArray jsonArray = object.getJSONArray("object");
                            // A missing array or a null Gson result leaves the current content
                            // list unchanged.
                            if (jsonArray != null) {
                                Gson gson = new Gson();
                                List<GoodsInfo> goodsInfoList = gson.fromJson(jsonArray.toString(), new TypeToken<List<GoodsInfo>>() {
                                }.getType());
                                if (goodsInfoList != null) {
                                    // Prepares recycleview_content through the shared helper,
                                    // passing 2, before the new adapter is attached.
                                    RecyclerViewUtil.initRLVMLinearLayoutG(getActivity(), recycleview_content, 2);
                                    LoveCardAndVideoAdapter adapter = new LoveCardAndVideoAdapter(getActivity(), goodsInfoList);
                                    recycleview_content.setAdapter(adapter);
                                    adapter.setOnItemClickListener(new OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View v, final int position) {
                                            // position indexes the same goodsInfoList that was
                                            // given to this adapter, so each tap maps to the item
                                            // shown at that row.
                                            GoodsInfo info = goodsInfoList.get(position);
                                            //标记区分数字商品
                                            IconicData.getInstance().setProductType("virtural");
                                            Bundle mBundle = new Bundle();
                                            mBundle.putSerializable("goodsInfo", info);
                                            // Cards get baseKey 1 and SendTextCardActivity, and
                                            // video cards get baseKey 2 and SendVideoCardActivity.
                                            // Both receive the chosen item and the channel id as
                                            // cardTabId. Any other iType opens nothing.
                                            switch (iType) {
                                                case 0://贺卡
                                                    mBundle.putInt("baseKey", 1);
                                                    mBundle.putString("cardTabId",id);
                                                    goNextActivity(getActivity(), SendTextCardActivity.class, mBundle);
                                                    break;
                                                case 1://视频贺卡
                                                    mBundle.putInt("baseKey", 2);
                                                    mBundle.putString("cardTabId",id);
                                                    goNextActivity(getActivity(), SendVideoCardActivity.class, mBundle);
                                                    break;
                                            }
                                        }
                                    });

                                }
                            }

                        } else if (object.getIntValue("status") == 620) {
                            // Status 620 is handled by goLoginActivity instead of the failure
                            // toast.
                            goLoginActivity();
                        } else {
                            ToastUtil.show(getContext(), getString(R.string.request_failure));
                        }

                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                        // Transport errors are only logged.
                        LogUtil.e("error:" + response.body());
                    }
                });

    }
}
