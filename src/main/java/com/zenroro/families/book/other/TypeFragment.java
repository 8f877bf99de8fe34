/*
 * Shows one category screen: a banner carousel on top and a tabbed pager of sub-categories below,
 * each tab holding a TypeListFragment. onViewCreated reads the category id from the arguments and
 * starts two independent network calls. An OkHttp POST to the subAssort endpoint returns the
 * sub-categories that build the tabs, and a Retrofit banner query fills the carousel. Both replies
 * touch views only on the main thread. The banners list and adapter fields are shared between the
 * banner reply and the click listener, and initBanner creates both before requestBanner is called.
 */
package com.zenroro.families.book.other;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calrara.mylibrary.views.banner.BannerImageAdapter;
import com.calrara.mylibrary.views.banner.BannerInfo;
import com.zenroro.families.R;
import com.zenroro.families.activitys.WebviewActivity;
import com.zenroro.families.book.common.NetResponse;
import com.zenroro.families.book.common.URLCONST;
import com.zenroro.families.book.recommend.SortBean;
import com.zenroro.families.carema.ScreenUtils;
import com.zenroro.families.tab.TabLayout;
import com.zenroro.families.utils.ImageUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import feng.Main1Activity;
import feng.goods.GoodsDetailsActivity;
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

public class TypeFragment extends Fragment {

    ViewPager viewPager;
    TabLayout tabLayout;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Category id sent as assort in the subAssort request; it stays 0 when the fragment has no
     * arguments and becomes 1 when arguments exist without the key.
     */
    private int typeId;

    /**
     * Raw banner records from the last non-empty reply, replaced wholesale rather than appended;
     * the click listener indexes them by carousel position to find each slide's link.
     */
    ArrayList<com.zenroro.families.bean.Banner> banners;
    Banner banner;
    private BannerImageAdapter adapter;

    /**
     * Stores the category id under typeId in the arguments, where onViewCreated reads it back, so
     * the id survives the system recreating the fragment.
     */
    public static TypeFragment newInstance(int category_id) {
        Bundle args = new Bundle();
        args.putInt("typeId", category_id);
        TypeFragment fragment = new TypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tuijian, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewPager = requireView().findViewById(R.id.page);
        tabLayout = requireView().findViewById(R.id.tabLayout);
        banner = requireView().findViewById(R.id.banner);
        if (getArguments() != null) {
            typeId = getArguments().getInt("typeId", 1);
        }

        // getTab puts typeId in its request, so the arguments must be read first; the reply comes
        // later, and the pager has no tabs until it does.
        getTab();

        // Creates the adapter that the banner reply writes into and resets the banners list before
        // the request goes out.
        initBanner();
        requestBanner(1, 10);
    }

    /**
     * Posts a JSON body such as {"page":1,"pageSize":10,"queryMap":{"type":20}} on an IO thread
     * and handles the reply on the main thread.
     */
    public void requestBanner(int page, int size) {
        JSONObject json = new JSONObject();
        json.put("page", page);
        json.put("pageSize", size);
        JSONObject queryMap = new JSONObject();
        queryMap.put("type", 20);

        json.put("queryMap", queryMap);
        String jsonMap = json.toJSONString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonMap);

        RetrofitFactory.apiService.getBanner(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<com.zenroro.families.bean.Banner>>() {
                    @Override
                    protected void onResult(ArrayList<com.zenroro.families.bean.Banner> data) {
                        // A non-empty list shows the carousel and replaces its slides; a null or
                        // empty list hides it so it takes no space in the layout.
                        if (data != null && data.size() > 0) {
                            TypeFragment.this.banner.setVisibility(View.VISIBLE);
                            TypeFragment.this.banners = data;
                            List<BannerInfo.ImagePath> banners = new ArrayList<>();
                            // Slides are built in the same order as data, so carousel position i
                            // maps to banners.get(i) in the click listener; each image path is
                            // ImageUtils.base followed by that record's cover.
                            for (int i = 0; i < data.size(); i++) {
                                BannerInfo.ImagePath path = new BannerInfo.ImagePath();
                                path.setPath(ImageUtils.base + data.get(i).getCover());
                                banners.add(path);
                            }
                            TypeFragment.this.adapter.setDatas(banners);
                            TypeFragment.this.adapter.notifyDataSetChanged();
                        } else {
                            TypeFragment.this.banner.setVisibility(View.GONE);
                        }
                    }

                    // Errors change nothing: slides and visibility stay as they were.
                    @Override
                    protected void onError(int code, String message) {
                    }
                });
    }

    /**
     * Attaches an adapter with no data yet, ties autoplay to the activity lifecycle and starts the
     * carousel; slides appear once requestBanner's reply supplies them.
     */
    private void initBanner() {
        banners = new ArrayList<>();
        adapter = new BannerImageAdapter(null, getActivity());
        banner.setAdapter(adapter)
                .addBannerLifecycleObserver(getActivity())//添加生命周期观察者
                .setIndicator(new CircleIndicator(getActivity()));
        banner.start();
        banner.setOnBannerListener(new OnBannerListener<BannerInfo.ImagePath>() {
            @Override
            public void OnBannerClick(BannerInfo.ImagePath data, int position) {
                // The slide data carries only the image path, so the link comes from the raw
                // record at the same position.
                String url = banners.get(position).getUrl();
                if (!TextUtils.isEmpty(url) && url.contains("http")) {
                    WebviewActivity.startWebview(Main1Activity.MainActivity, url);
                } else if (url != null && url.startsWith("product")) {
                    String[] split = url.split("://");
                    if (split.length == 2) {
                        Intent intent = new Intent(Main1Activity.MainActivity, GoodsDetailsActivity.class);
                        intent.putExtra("data", split[1]);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Asks for up to 20 sub-categories of typeId as page 1, using a new OkHttp client; enqueue
     * delivers the callback on a background thread.
     */
    private void getTab() {
        OkHttpClient client = new OkHttpClient();
        MediaType mediaType = MediaType.parse("application/json");
        Map<String, Object> map = new HashMap<>();
        map.put("assort", typeId);
        map.put("pageNum", 1);
        map.put("pageSize", 20);
        String strEntity = new Gson().toJson(map);
        RequestBody body = RequestBody.create(mediaType, strEntity);
        Request request = new Request.Builder()
                .url(URLCONST.BASE_URL + "subAssort")
                .post(body)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String json = response.body().string();
                if (TextUtils.isEmpty(json)) {
                    return;
                }

                // Parsing and pager setup are posted to the UI thread because initPager touches
                // views. A fragment detached by then has no activity, and the reply is dropped.
                FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("ddd", "男科分类==" + json);
                        NetResponse<List<SortBean>> data = new Gson().fromJson(json, new TypeToken<NetResponse<List<SortBean>>>() {
                        }.getType());
                        // Tabs are built only for status 200 with at least one sub-category; a 200
                        // with an empty list does nothing, and any other status only logs.
                        if (data != null && data.getStatus() == 200) {
                            if (data.getObject() != null && data.getObject().size() > 0) {
                                initPager(data.getObject());
                            }
                        } else {
                            Log.i("ddd", "请求失败");
                        }
                    }
                });
            }
        });
    }


    /**
     * Binds one tab per sub-category, titled by getAssortName, with a TypeListFragment for that
     * entry's assort id. The adapter reads list on every call, so the list must not change
     * afterwards, and the child fragment manager makes this fragment the owner of the page
     * fragments.
     */
    private void initPager(List<SortBean> list) {
        tabLayout.setIndicatorWidth(ScreenUtils.dp2px(40.0F));
        tabLayout.setTabMode(0);
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public CharSequence getPageTitle(int position) {
                return list.get(position).getAssortName();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return TypeListFragment.newInstance(list.get(position).getAssortId());
            }

            @Override
            public int getCount() {
                return list.size();
            }
        });
        viewPager.setCurrentItem(0);

        tabLayout.setupWithViewPager(viewPager);
    }
}
