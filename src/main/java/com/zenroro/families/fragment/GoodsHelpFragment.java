/*
 * Builds a goods page with an image banner above festival tabs. On lazy load it fills the banner
 * from fixed image lists and fetches the festival channels. Each channel returned becomes one
 * FestivalGoodsFragment page, titled by the channel, inside a swipeable pager that the sliding tab
 * strip follows. Channel ids flow from this response into the child fragments, and each child
 * loads its own goods when it lazy-loads.
 */
package com.zenroro.families.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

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
import com.calrara.mylibrary.views.CustomFragmentPageAdapter;
import com.calrara.mylibrary.views.CustomViewPager;
import com.calrara.mylibrary.views.banner.BannerImageAdapter;
import com.calrara.mylibrary.views.banner.BannerInfo;
import com.calrara.mylibrary.views.tab.SlidingTabLayout;
import com.zenroro.families.R;
import com.zenroro.families.base.BaseFragment;
import com.zenroro.families.bean.Festival;
import com.zenroro.families.https.HttpRequestManager;
import com.zenroro.families.https.OnCallbackListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GoodsHelpFragment extends BaseFragment {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.vp_festival)
    CustomViewPager vpFestival;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout slidingTabLayout;

    @Override
    public void bindView(View views) {
        super.bindView(views);
        // Connects banner, vpFestival, refreshLayout and slidingTabLayout, which onLazyLoad and
        // the request callback use later.
        ButterKnife.bind(this, views);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    public int setLayoutID() {
        return R.layout.fragment_goods_help;
    }

    @Override
    public void onLazyLoad(boolean isVisible) {
        super.onLazyLoad(isVisible);

        // The banner is built before the network call, so it appears even when the festival
        // request fails. Both steps run again on every lazy load.
        setBannerView();
        getFestival();
    }

    private void setBannerView() {
        //获取网络图片
        List<String> imagesUrl = new ArrayList<>();
        // Remote image paths, one per slide, in slide order.
        imagesUrl.add("http://kwimg2.kuwo.cn/star/upload/66/85/1575256374021_.jpg");
        imagesUrl.add("http://kwimg2.kuwo.cn/star/upload/71/68/1575818166158_.jpg");
        imagesUrl.add("http://kwimg1.kuwo.cn/star/upload/68/54/1575429173078_.jpg");

        //获取本地图片
        List<Integer> imagesLocal = new ArrayList<>();
        // Local drawables are paired with the remote paths by index. The loop below reads this
        // list with imagesUrl's index, so it must hold at least as many entries as imagesUrl.
        imagesLocal.add(R.mipmap.banner1);
        imagesLocal.add(R.mipmap.banner2);
        imagesLocal.add(R.mipmap.banner3);

        List<BannerInfo.ImagePath> list = new ArrayList<>();
        // Each ImagePath carries both sources for one slide. For example, slide 0 gets the first
        // remote path and R.mipmap.banner1, and slide 2 gets the third path and banner3.
        for (int i = 0; i < imagesUrl.size(); i++) {
            BannerInfo.ImagePath entry = new BannerInfo.ImagePath();
            entry.setPath(imagesUrl.get(i));
            entry.setPath2(imagesLocal.get(i));
            list.add(entry);
        }
        BannerInfo mbanner = new BannerInfo();
        mbanner.setImagePaths(list);
        final BannerImageAdapter adapter = new BannerImageAdapter(list, getActivity());
        // Ties the banner to the activity lifecycle and adds a circle indicator, then start()
        // begins the slide loop.
        banner.setAdapter(adapter)
                .addBannerLifecycleObserver(getActivity())//添加生命周期观察者
                .setIndicator(new CircleIndicator(getActivity()))
                .start();
        banner.setOnBannerListener(new OnBannerListener<BannerInfo.ImagePath>() {
            @Override
            public void OnBannerClick(BannerInfo.ImagePath data, int position) {

            }
        });

    }

    /**
     * 获取节日
     */
    private void getFestival() {
        // The body is an empty JSON object, so the channel list is requested with no filter or
        // paging fields.
        JSONObject params = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        HttpRequestManager.getInstance(getContext())
                .post("http://shop.example/api/v3/data/get/list/app/ProductChannel/apiList.json?access_token=", body, false, new OnCallbackListener() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        final JSONObject object = JSON.parseObject(response.body());
                        // Only a status of 200 in the body is treated as success. Any other value
                        // shows the request-failure toast.
                        if (object.getIntValue("status") == 200) {
                            JSONArray jsonArray = object.getJSONArray("object");
                            // With no array there is nothing to show, and the pager keeps whatever
                            // adapter it already had.
                            if (jsonArray == null) {
                                return;
                            }
                            Gson gson = new Gson();
                            List<Festival> festivalList = gson.fromJson(jsonArray.toString(), new TypeToken<List<Festival>>() {
                            }.getType());
                            // An empty list also leaves the tabs untouched, so the pager is never
                            // given an adapter with zero pages.
                            if (festivalList != null && festivalList.size() > 0) {
                                setSlidingTabLayout(festivalList);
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
     * Builds one child fragment and one title per festival in the same order, so tab i shows
     * festival i's title over that festival's goods. For example, channels A and B give two pages,
     * created with A's id and B's id.
     */
    private void setSlidingTabLayout(List<Festival> festivalList) {
        List<Fragment> fragmentList = new ArrayList<>();
        List<String> mTitles = new ArrayList<>();
        for (int i = 0; i < festivalList.size(); i++) {
            Festival festival = festivalList.get(i);
            fragmentList.add(FestivalGoodsFragment.newInstance(festival.getId()));
            mTitles.add(festival.getTitle());
        }
        // Uses the child fragment manager because the pages live inside this fragment. Titles go
        // in as an array that matches fragmentList by index.
        CustomFragmentPageAdapter fragmentPageAdapter = new CustomFragmentPageAdapter(fragmentList, mTitles.toArray(new String[mTitles.size()]), getChildFragmentManager(), 0);
        vpFestival.setAdapter(fragmentPageAdapter);
        // Turns on swiping between pages in the custom pager.
        vpFestival.setScroll(true);
        // The tab strip is attached after the adapter is set, so it sees the filled pager.
        slidingTabLayout.setViewPager(vpFestival);
    }

    @Override
    public void initData() {

    }
}
