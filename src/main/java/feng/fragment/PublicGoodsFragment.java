/*
 * Shows one product category's screen: a banner carousel on top and a list of product groups
 * below. Both are filled from GoodsPresenter callbacks. The category comes from the "data"
 * argument and is sent with every product request. Banner data is kept in two parallel forms, the
 * raw Banner list for click handling and image paths for the carousel, so a clicked position
 * indexes both. Pull-to-refresh empties the group list and asks again, and the product callback
 * appends to that list.
 */
package feng.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calrara.mylibrary.utils.ToastUtil;
import com.calrara.mylibrary.views.banner.BannerImageAdapter;
import com.calrara.mylibrary.views.banner.BannerInfo;
import com.zenroro.families.R;
import com.zenroro.families.activitys.WebviewActivity;
import com.zenroro.families.bean.Banner;
import com.zenroro.families.bean.Goods;
import com.zenroro.families.bean.Home;
import com.zenroro.families.databinding.FragmentPublicGoodsBinding;
import com.zenroro.families.utils.ImageUtils;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import feng.BaseFragment;
import feng.Main1Activity;
import feng.adapter.PublicAdapter;
import feng.enity.Product;
import feng.goods.GoodsDetailsActivity;
import feng.goods.MoreGoodsActivity;
import feng.http.p.GoodsPresenter;
import feng.http.v.GoodsView;

import java.util.ArrayList;
import java.util.List;

public class PublicGoodsFragment extends BaseFragment implements GoodsView, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Carousel adapter, created in initBanner and filled later by getBanner.
     */
    private BannerImageAdapter adapter;

    private FragmentPublicGoodsBinding binding;
    GoodsPresenter goodsPresenter;
    PublicAdapter publicAdapter;
    /**
     * Backing list handed to PublicAdapter. getProductForType appends to it and onRefresh empties
     * it, so this same instance must stay in use.
     */
    ArrayList<Product.TypeBean> typeBeans = new ArrayList<>();

    /**
     * Raw banners from the last getBanner result, read on click to find the target URL. It is null
     * until the first result arrives.
     */
    private ArrayList<Banner> banners;


    String productType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding is cached, so a recreated view returns the same root without reading the
        // arguments or sending the requests again.
        if (binding == null) {

            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_public_goods, container, false);
            parseArguments();
            initView();
        }
        return binding.getRoot();
    }

    private void parseArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            productType = arguments.getString("data");
        }
    }

    private void initBanner() {
        adapter = new BannerImageAdapter(null, getActivity());
        binding.banner.setAdapter(adapter).addBannerLifecycleObserver(getActivity()).setIndicator(new CircleIndicator(getActivity()));
        binding.banner.start();
        binding.banner.setOnBannerListener(new OnBannerListener<BannerInfo.ImagePath>() {
            @Override
            public void OnBannerClick(BannerInfo.ImagePath data, int position) {

                // Ignores clicks that come before any banner data has arrived, or at a position
                // beyond the stored list.
                if (PublicGoodsFragment.this.banners != null && PublicGoodsFragment.this.banners.size() > position) {

                    String url = PublicGoodsFragment.this.banners.get(position).getUrl();

                    // Any URL containing "http" opens the in-app web page, launched from the
                    // activity held in Main1Activity.MainActivity rather than from this fragment.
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

            }
        });

    }

    public void initView() {

        binding.swipe.setOnRefreshListener(this);

        goodsPresenter = new GoodsPresenter(this);
        // Banner and product requests start here, before initBanner and the list adapter are
        // built. Their results land in getBanner and getProductForType.
        goodsPresenter.getBanner(10, 1, 10);
        goodsPresenter.getProductForType(productType);

        initBanner();
        publicAdapter = new PublicAdapter(getContext(), typeBeans);
        binding.list.setAdapter(publicAdapter);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        publicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any TextView child in a row opens the "more goods" screen for the group at that
                // position, passing the whole TypeBean as "data".
                if (view instanceof TextView) {

                    Intent intent = new Intent(getActivity(), MoreGoodsActivity.class);
                    intent.putExtra("data", typeBeans.get(position));
                    startActivity(intent);
                }

            }
        });


    }

    @Override
    public void onClick(View v) {


    }


    /**
     * top刷新
     */
    @Override
    public void onRefresh() {

        // Cleared first because getProductForType appends, so without this each refresh would
        // duplicate the groups. Banners are not reloaded here.
        typeBeans.clear();
        publicAdapter.notifyDataSetChanged();
        goodsPresenter.getProductForType(productType);
    }

    /**
     * The unneeded GoodsView callbacks are left empty. This screen reacts only to getBanner,
     * getProductForType and onError.
     */
    @Override
    public void getProductType(ArrayList<Goods.ProductType> productType) {


    }

    @Override
    public void apiGetSalesAttr(ArrayList<Goods> s) {


    }

    @Override
    public void getProductModel(ArrayList<Goods> productModel) {


    }

    @Override
    public void getProductForHome(Home productForHome) {


    }

    @Override
    public void getBanner(ArrayList<Banner> f) {

        if (f == null) {
            return;
        }
        this.banners = f;
        List<BannerInfo.ImagePath> imagePaths = new ArrayList<>();
        // Paths keep the order of f, so carousel position i matches banners.get(i) in the click
        // handler. Each path is ImageUtils.base followed by the banner's cover.
        for (int i = 0; i < f.size(); i++) {

            BannerInfo.ImagePath imagePath = new BannerInfo.ImagePath();
            imagePath.setPath(ImageUtils.base + f.get(i).getCover());
            imagePaths.add(imagePath);
        }
        adapter.setDatas(imagePaths);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getLoveProduct(Goods datas) {


    }

    @Override
    public void getProductForTj(ArrayList<Goods> product) {


    }

    @Override
    public void getMoreProduct(ArrayList<Goods> productForType) {


    }

    @Override
    public void getProductForType(Product product) {
        // The spinner is stopped before the null check so a refresh never stays spinning, even on
        // a null response.
        binding.swipe.setRefreshing(false);
        if (product == null) {
            return;
        }
        List<Product.TypeBean> typeBeans = product.getType();
        // An empty or missing type list leaves the current list as it is, which after a refresh
        // means an empty screen.
        if (typeBeans != null && typeBeans.size() > 0) {
            this.typeBeans.addAll(typeBeans);
            publicAdapter.setNewData(this.typeBeans);
            publicAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(int code, String msg) {

        binding.swipe.setRefreshing(false);
        ToastUtil.show(getContext(), msg);

    }
}
