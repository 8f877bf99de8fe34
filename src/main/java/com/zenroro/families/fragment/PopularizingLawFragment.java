/*
 * Home screen of this tab. On lazy load it asks the controller for a prison list, starts a
 * three-image banner, builds an eight-item module grid and loads a paged article list. Module taps
 * either switch MainActivity to another tab or open an activity with a mode number. getNews posts
 * pageNum and hands the parsed page to setNewsContent. For REFRESH that method replaces
 * finalNewsList, and for LOADMORE it appends to it. newsAdapter shows finalNewsList, and pageNum
 * advances only when a page returned items.
 */
package com.zenroro.families.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.calrara.mylibrary.utils.LogUtil;
import com.calrara.mylibrary.utils.RecyclerViewUtil;
import com.calrara.mylibrary.utils.ToastUtil;
import com.calrara.mylibrary.views.banner.BannerImageAdapter;
import com.calrara.mylibrary.views.banner.BannerInfo;
import com.zenroro.families.MainActivity;
import com.zenroro.families.R;
import com.zenroro.families.activitys.ConsultAndServiceActivity;
import com.zenroro.families.activitys.LawNewsActivity;
import com.zenroro.families.activitys.MeReceivedCareActivity;
import com.zenroro.families.activitys.NoticeActivity;
import com.zenroro.families.activitys.SearchActivity;
import com.zenroro.families.activitys.WebviewActivity;
import com.zenroro.families.adapters.NewsAdapter;
import com.zenroro.families.adapters.PufaTypeTitleAdapter;
import com.zenroro.families.base.BaseFragment;
import com.zenroro.families.bean.ItemBean;
import com.zenroro.families.bean.NewsInfo;
import com.zenroro.families.controller.PopularizingLawController;
import com.zenroro.families.https.HttpRequestManager;
import com.zenroro.families.https.OnCallbackListener;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PopularizingLawFragment extends BaseFragment implements PopularizingLawController.OnControllerListener {

    // 下拉刷新
    private final static int REFRESH = 0;
    // 上拉加载
    private final static int LOADMORE = 1;

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.edit_search)
    EditText edit_search;
    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.recycleview_type)
    RecyclerView recycleview_type;
    @BindView(R.id.banner)
    Banner banner;
    Toolbar toolbar;
    @BindView(R.id.rv_hot_news)
    RecyclerView rvHotNews;

    private PopularizingLawController controller;

    /**
     * Next page to request, starting at 1. A refresh resets it, and each non-empty page moves it
     * on by one.
     */
    private int pageNum = 1;

    private NewsAdapter newsAdapter;

    /**
     * The list shown by newsAdapter: a refresh clears and refills it, and load-more appends to it.
     */
    private List<NewsInfo> finalNewsList = new ArrayList<>();

    @Override
    protected boolean isStatusBarBlack() {
        return true;
    }

    @Override
    public int setLayoutID() {
        return R.layout.fragment_popularizing_lay;

    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        ButterKnife.bind(this, view);

        // Created right after binding, so it exists before onLazyLoad calls requestPrisonList.
        controller = new PopularizingLawController(this, this);

    }

    @Override
    public void onLazyLoad(boolean isPrepared) {
        super.onLazyLoad(isPrepared);
        controller.requestPrisonList(false);
        setBannerView();
        setModules();
        // initEvent also sends the first REFRESH request, so the article list loads without a
        // pull.
        initEvent();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImmersionBar.setTitleBar(getActivity(), toolbar);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void initData() {

    }

    private void initEvent() {
        getNews(REFRESH);
        refresh.setEnableLoadMore(true);
        // finishLoadMore(500) and finishRefresh(500) end the indicator animation 500 ms later,
        // whether or not the request has answered.
        refresh.setOnLoadMoreListener(refreshLayout -> {
            getNews(LOADMORE);
            refresh.finishLoadMore(500);
        });
        refresh.setOnRefreshListener(layout -> {
            getNews(REFRESH);
            refresh.finishRefresh(500);
        });
    }

    @OnClick({R.id.llSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llSearch:
                goNextActivity(getActivity(), SearchActivity.class);
                break;
        }
    }

    /**
     * Each remote image URL is paired with the local drawable at the same index. The loop reads
     * localImageList with the URL list's index, so both lists must keep the same length.
     */
    private void setBannerView() {
        List<String> imageUrlList = new ArrayList<>();
        imageUrlList.add("http://kwimg2.kuwo.cn/star/upload/66/85/1575256374021_.jpg");
        imageUrlList.add("http://kwimg2.kuwo.cn/star/upload/71/68/1575818166158_.jpg");
        imageUrlList.add("http://kwimg1.kuwo.cn/star/upload/68/54/1575429173078_.jpg");

        List<Integer> localImageList = new ArrayList<>();
        localImageList.add(R.mipmap.banner1);
        localImageList.add(R.mipmap.banner2);
        localImageList.add(R.mipmap.banner3);

        List<BannerInfo.ImagePath> imageUrlBanner = new ArrayList<>();
        for (int i = 0; i < imageUrlList.size(); i++) {
            BannerInfo.ImagePath imagePath = new BannerInfo.ImagePath();
            imagePath.setPath(imageUrlList.get(i));
            imagePath.setPath2(localImageList.get(i));
            imageUrlBanner.add(imagePath);
        }
        BannerInfo bannerInfo = new BannerInfo();
        bannerInfo.setImagePaths(imageUrlBanner);
        BannerImageAdapter bannerImageAdapter = new BannerImageAdapter(imageUrlBanner, getActivity());
        // The lifecycle observer ties the banner's autoplay to the hosting activity's lifecycle.
        banner.setAdapter(bannerImageAdapter)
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
     * titles and icons are parallel arrays; the loop reads icons[i] for every title, so they must
     * keep the same length. The adapter reports the tapped index, which the switch maps to a
     * destination.
     */
    private void setModules() {
        List<ItemBean> typeNames = new ArrayList<>();
        String[] titles = {
                getString(R.string.tab_love_help),
                getString(R.string.tab_visit),
                "狱政公开",
                "法律服务",
                "关怀提醒",
                "司法新闻",
                "警示案例",
                "问题咨询"
        };
        int[] icons = {
                R.mipmap.ic_syaixinbangfu,//爱心帮扶
                R.mipmap.ic_sytangfangyuyue,//探访预约
                R.mipmap.ic_sytongzhigonggao,//通知公告
                R.mipmap.ic_syfalvfuwu,//法律服务
                R.mipmap.ic_syfalvzhishi,//法律小知识
                R.mipmap.ic_sysifaxinwen,//司法新闻
                R.mipmap.ic_syjingshianlie,//警示案例
                R.mipmap.ic_syxinlizixun//心理咨询
        };
        for (int i = 0; i < titles.length; i++) {
            ItemBean itemBean = new ItemBean();
            itemBean.setTitle(titles[i]);
            itemBean.setLeftIcon(icons[i]);
            typeNames.add(itemBean);
        }
        RecyclerViewUtil.initRLVMLinearLayoutG(getContext(), recycleview_type, 4);
        PufaTypeTitleAdapter pufaTypeTitleAdapter = new PufaTypeTitleAdapter(mContext, typeNames);
        recycleview_type.setAdapter(pufaTypeTitleAdapter);
        pufaTypeTitleAdapter.setListener(type -> {
            switch (type) {
                case 0:// 爱心帮扶
                    ((MainActivity) getActivity()).setCurrentTab(1);
                    break;
                case 1:// 探访预约
                    ((MainActivity) getActivity()).setCurrentTab(2);
                    break;
                case 2://狱政公开
                    startActivity(new Intent(getContext(), NoticeActivity.class));
                    break;
                case 3:// 法律服务
                    ConsultAndServiceActivity.start(getContext(), 2);
                    break;
                case 4:// 关怀提醒
                    MeReceivedCareActivity.start(getActivity(), 1);
                    break;
                case 5:// 司法新闻
                    // Indices 5 and 6 open the same activity with different mode numbers, 4 and 6.
                    LawNewsActivity.start(getContext(), 4);
                    break;
                case 6:// 警示案例
                    LawNewsActivity.start(getContext(), 6);
                    break;
                case 7://问题咨询
                    ConsultAndServiceActivity.start(getContext(), 3);
                    break;
            }
        });
    }

    /**
     * position is a mode, REFRESH or LOADMORE, not a list index. Refresh resets pageNum to 1
     * before posting. Example: a refresh that returns items leaves pageNum at 2, so the next
     * load-more asks for page 2. Status 620 opens login, and any other non-200 status shows a
     * toast.
     */
    private void getNews(int position) {
        if (position == REFRESH) {
            pageNum = 1;
        }
        String url = "http://api.example/api/v3/data/get/list/app/Article/defaultApi.json?access_token=";
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("page", pageNum);
        RequestBody body = RequestBody.create(
                MediaType.parse("application/json"),
                jsonObject.toString());
        HttpRequestManager.getInstance(mContext).post(url, body, false, new OnCallbackListener() {
            @Override
            public void onSuccess(Response<String> response) {
                JSONObject object = JSON.parseObject(response.body());
                if (object.getIntValue("status") == 200) {
                    JSONArray jsonArray = object.getJSONArray("object");
                    Gson gson = new Gson();
                    // A missing "object" array is parsed as "[]", giving an empty list. On refresh
                    // that still clears the shown articles.
                    List<NewsInfo> newsList = gson.fromJson(jsonArray == null ? "[]" : jsonArray.toString(), new TypeToken<List<NewsInfo>>() {
                    }.getType());
                    if (newsList != null) {
                        if (newsList.size() > 0) {
                            // An empty page leaves pageNum unchanged, so the next load-more asks
                            // for the same page again.
                            pageNum++;
                        }
                        setNewsContent(newsList, position);
                    }
                } else if (object.getIntValue("status") == 620) {
                    goLoginActivity();
                } else {
                    ToastUtil.show(mContext, getString(R.string.request_failure));
                }
            }

            @Override
            public void onError(Response<String> response) {
                LogUtil.e("请求失败：" + response.body());
            }
        });
    }

    private void setNewsContent(List<NewsInfo> newsList, int position) {
        if (position == REFRESH) {
            finalNewsList.clear();
            finalNewsList.addAll(newsList);
            // Each refresh builds a new adapter over the same finalNewsList, which is why the
            // click callback is set again below.
            newsAdapter = new NewsAdapter(finalNewsList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            // Guards against the asynchronous answer arriving while rvHotNews is null.
            if (rvHotNews != null) {
                rvHotNews.setLayoutManager(layoutManager);
                rvHotNews.setAdapter(newsAdapter);
            }
            if (rvHotNews != null) {
                rvHotNews.scrollToPosition(0);
            }
        } else if (position == LOADMORE) {
            finalNewsList.addAll(newsList);
            if (newsAdapter != null) {
                // setData receives the same finalNewsList the adapter was built with, now holding
                // the appended page.
                newsAdapter.setData(finalNewsList);
                newsAdapter.notifyItemChanged(finalNewsList.size() - 1);
            }
        }
        if (newsAdapter != null) {
            // A tapped article opens its external link in WebviewActivity.
            newsAdapter.setCallback(t -> {
                NewsInfo newsInfo = (NewsInfo) t;
                WebviewActivity.startWebview(getContext(), newsInfo.getExternalLinks());
            });
        }
    }
}
