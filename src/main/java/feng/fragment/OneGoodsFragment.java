/*
 * Builds the shop home tab: a banner, a horizontal row of recommended goods and a two-column grid
 * filtered by sales-attribute tabs. GoodsPresenter loads banners, recommendations and attributes
 * at creation and on pull-to-refresh, and answers through getBanner, getProductForTj and
 * apiGetSalesAttr. Adding the attribute tabs selects the first one, and the selected tab's code
 * starts getProductForHome. Its result replaces the grid when the code has changed and appends
 * when the code is the same. The goods lists are owned here and passed by reference to the
 * adapters.
 */
package feng.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.calrara.mylibrary.utils.ToastUtil;
import com.calrara.mylibrary.views.banner.BannerImageAdapter;
import com.calrara.mylibrary.views.banner.BannerInfo;
import com.zenroro.families.R;
import com.zenroro.families.activitys.WebviewActivity;
import com.zenroro.families.bean.Banner;
import com.zenroro.families.bean.Goods;
import com.zenroro.families.bean.Home;
import com.zenroro.families.databinding.FragmentOneGoodsBinding;
import com.zenroro.families.utils.ImageUtils;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import feng.BaseFragment;
import feng.Main1Activity;
import feng.adapter.GoodsAdapter;
import feng.adapter.GoodsOtherAdapter;
import feng.enity.Product;
import feng.goods.GoodsDetailsActivity;
import feng.goods.MoreGoodsActivity;
import feng.http.p.GoodsPresenter;
import feng.http.v.GoodsView;

import java.util.ArrayList;
import java.util.List;

public class OneGoodsFragment extends BaseFragment implements GoodsView,
        View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    private BannerImageAdapter adapter;
    private FragmentOneGoodsBinding binding;
    GoodsPresenter goodsPresenter;
    GoodsAdapter goodsAdapter;
    GoodsOtherAdapter goodsOtherAdapter;
    /**
     * Holds the data behind the banner so a click can read the url at the clicked position. It
     * stays null until the first getBanner with data.
     */
    ArrayList<Banner> banners;
    /**
     * Backing lists passed to the adapters; refresh clears them in place so the adapters keep
     * using the same lists.
     */
    ArrayList<Goods> mrtjGoods = new ArrayList<>();
    ArrayList<Goods> otherGoods = new ArrayList<>();
    /**
     * Attribute entries in tab order, so a tab's position is also its index here for looking up
     * the code.
     */
    List<Goods> shuxing = new ArrayList<>();
    /**
     * Passed with the code to getProductForHome. Nothing here changes them, so each request asks
     * for page 1 with 20 items.
     */
    int page = 1;
    int size = 20;
    /**
     * code belongs to the selected tab; codeOld is the code the grid currently holds, and
     * getProductForHome compares the two to choose between append and replace.
     */
    String code, codeOld;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Built only on the first call; later calls return the same root, so the requests in
        // initView are not sent again.
        if (binding == null) {
            binding = DataBindingUtil
                    .inflate(inflater, R.layout.fragment_one_goods, container, false);
            initView();
        }
        return binding.getRoot();
    }

    public void initView() {
        goodsPresenter = new GoodsPresenter(this);
        goodsPresenter.getBanner(10, 1, 10);
        goodsPresenter.getProductForTj();
        goodsPresenter.apiGetSalesAttr();
        initBanner();
        initRecview();
        binding.tvMrtjMore.setOnClickListener(this);
        binding.swipe.setOnRefreshListener(this);
    }

    public void initRecview() {
        goodsAdapter = new GoodsAdapter(getContext(), mrtjGoods);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false);
        binding.list1.setLayoutManager(linearLayoutManager);
        binding.list1.setAdapter(goodsAdapter);

        goodsOtherAdapter = new GoodsOtherAdapter(getContext(), otherGoods);

        binding.list2.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.list2.setAdapter(goodsOtherAdapter);

        // Opens goods details for the tapped item's id with request code 100. The position indexes
        // the backing list because the adapter displays that same list.
        goodsOtherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(Main1Activity.MainActivity, GoodsDetailsActivity.class);
                intent.putExtra("data", otherGoods.get(position).getId());
                startActivityForResult(intent, 100);
            }
        });
        goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(Main1Activity.MainActivity, GoodsDetailsActivity.class);
                intent.putExtra("data", mrtjGoods.get(position).getId());
                startActivityForResult(intent, 100);
            }
        });

        // Selecting a tab loads that attribute's goods. This includes the first tab, which
        // TabLayout selects on its own when tabs are added. A tab with an empty code only stops
        // the refresh spinner.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                code = shuxing.get(position).getCode();
                if (!TextUtils.isEmpty(code)) {
                    goodsPresenter.getProductForHome(page, size, code);
                } else {
                    binding.swipe.setRefreshing(false);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initBanner() {
        // Starts with no data; getBanner supplies the images later.
        adapter = new BannerImageAdapter(null, getActivity());
        binding.banner.setAdapter(adapter)
                .addBannerLifecycleObserver(getActivity())
                .setIndicator(new CircleIndicator(getActivity()))
                .start();
        binding.banner.setOnBannerListener(new OnBannerListener<BannerInfo.ImagePath>() {
            @Override
            public void OnBannerClick(BannerInfo.ImagePath data, int position) {
                String url = banners.get(position).getUrl();
                if (!TextUtils.isEmpty(url) && url.contains("http")) {
                    //跳转到活动页
                    WebviewActivity.startWebview(Main1Activity.MainActivity, url);
                } else if (url != null && url.startsWith("product")) {
                    String[] split = url.split("://");
                    // Exactly two parts are required; a value with no separator or with two
                    // separators is ignored.
                    if (split.length == 2) {
                        Intent intent = new Intent(Main1Activity.MainActivity, GoodsDetailsActivity.class);
                        intent.putExtra("data", split[1]);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == binding.tvMrtjMore) {
            Intent intent = new Intent(getActivity(), MoreGoodsActivity.class);
            intent.putExtra("isMrtj", true);
            startActivity(intent);
        }
    }

    @Override
    public void onRefresh() {
        // Clears both lists and redraws them before the three reloads, so old goods disappear at
        // once. The spinner stops in getProductForHome, in onError, or when no attributes come
        // back.
        mrtjGoods.clear();
        otherGoods.clear();
        goodsAdapter.notifyDataSetChanged();
        goodsOtherAdapter.notifyDataSetChanged();
        goodsPresenter.getBanner(10, 1, 10);
        goodsPresenter.getProductForTj();
        goodsPresenter.apiGetSalesAttr();
    }

    @Override
    public void getBanner(ArrayList<Banner> data) {
        if (data != null) {
            banners = data;
            List<BannerInfo.ImagePath> images = new ArrayList<>();
            // Each cover path is prefixed with ImageUtils.base. The image list keeps the same
            // order as banners, so a click position maps back to the right entry.
            for (int i = 0; i < data.size(); i++) {
                BannerInfo.ImagePath imagePath = new BannerInfo.ImagePath();
                imagePath.setPath(ImageUtils.base + data.get(i).getCover());
                images.add(imagePath);
            }
            adapter.setDatas(images);
            adapter.notifyDataSetChanged(); //刷新
        }
    }

    @Override
    public void getProductForTj(ArrayList<Goods> data) {
        // Appends rather than replaces, and relies on onRefresh having cleared the list first.
        if (data != null && data.size() > 0) {
            mrtjGoods.addAll(data);
        }
        goodsAdapter.setNewData(mrtjGoods);
        goodsAdapter.notifyDataSetChanged();
    }


    @Override
    public void apiGetSalesAttr(ArrayList<Goods> data) {
        // Clearing both before adding keeps tab positions in line with shuxing. Removing all tabs
        // also clears the selection, so the first new tab is selected again and its load runs.
        shuxing.clear();
        binding.tabLayout.removeAllTabs();
        if (data != null && data.size() > 0) {
            shuxing.addAll(data);
            for (int i = 0; i < shuxing.size(); i++) {
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(shuxing.get(i).getTitle()));
            }
        } else {
            // With no attributes no tab is selected and no grid load starts, so the spinner is
            // stopped here.
            binding.swipe.setRefreshing(false);
        }
    }

    @Override
    public void getLoveProduct(Goods product) {

    }

    @Override
    public void getMoreProduct(ArrayList<Goods> data) {

    }

    @Override
    public void getProductModel(ArrayList<Goods> data) {

    }

    @Override
    public void getProductType(ArrayList<Goods.ProductType> data) {

    }

    @Override
    public void getProductForType(Product data) {

    }

    @Override
    public void getProductForHome(Home home) {
        // Stops the spinner for every result, including null.
        binding.swipe.setRefreshing(false);
        if (home != null) {
            List<Goods> data = home.getData();
            if (data != null && data.size() > 0) {
                // Same code as the last load appends; a different code replaces. For example,
                // switching from tab A to tab B drops A's goods, while a second load for A adds
                // after the goods already shown.
                if (code.equals(codeOld)) {
                    //说明是同一个属性 一直刷新用 要分页的
                    otherGoods.addAll(data);
                } else {
                    codeOld = code;
                    otherGoods.clear();
                    otherGoods.addAll(data);
                }
            }
            goodsOtherAdapter.setNewData(otherGoods);
            goodsOtherAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(int status, String msg) {
        // Every presenter error stops the spinner and shows the message on the main activity.
        binding.swipe.setRefreshing(false);
        ToastUtil.show(Main1Activity.MainActivity, msg);
    }
}
