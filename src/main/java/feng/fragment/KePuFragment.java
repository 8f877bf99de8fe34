/*
 * Shows a banner carousel and a list backed by kePuAdapter for one product type passed in the
 * arguments. On first view creation it reads the type, starts a GoodsPresenter that requests
 * banners and the products for that type, and wires up the carousel and the list. Banner replies
 * come back through getBanner, which stores them and feeds image paths to the carousel. A banner
 * tap then opens a web page or a goods details screen from the stored entry at the same index.
 * Pull-to-refresh repeats the product request, and both the product callback and onError stop the
 * refresh spinner.
 */
package feng.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.zenroro.families.databinding.FragmentKepuBinding;
import com.zenroro.families.utils.ImageUtils;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import feng.BaseFragment;
import feng.Main1Activity;
import feng.adapter.KePuAdapter;
import feng.enity.KePu;
import feng.enity.Product;
import feng.goods.GoodsDetailsActivity;
import feng.http.p.GoodsPresenter;
import feng.http.v.GoodsView;

import java.util.ArrayList;
import java.util.List;

/**
 * 知识科普
 */
public class KePuFragment extends BaseFragment implements GoodsView, View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Kept across view recreation so the layout, the presenter and the first requests are set up
     * only once per fragment instance.
     */
    private FragmentKepuBinding binding;
    GoodsPresenter goodsPresenter;
    KePuAdapter kePuAdapter;

    /**
     * Backing list handed to kePuAdapter by reference in initView.
     */
    ArrayList<KePu> list = new ArrayList<>();
    /**
     * Product type read from the "data" argument; it stays null when no arguments were set and is
     * passed as-is to every product request.
     */
    String productType;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // onCreateView can run again when the view is recreated; reusing the binding skips
        // re-inflating and re-sending the requests. parseArguments must run before initView
        // because initView sends productType.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_kepu, container, false);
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
        // Starts with no data; getBanner writes into this adapter, so it has to exist before
        // banner data can be shown.
        adapter = new BannerImageAdapter(null, getActivity());
        binding.banner.setAdapter(adapter)
                .addBannerLifecycleObserver(getActivity())//添加生命周期观察者
                .setIndicator(new CircleIndicator(getActivity()))
                .start();

        binding.banner.setOnBannerListener(new OnBannerListener<BannerInfo.ImagePath>() {
            @Override
            public void OnBannerClick(BannerInfo.ImagePath b, int position) {
                // The carousel position matches the index in banners because getBanner builds the
                // image paths in the same order; the size check skips taps before any data has
                // arrived or taps past its end.
                if (banners != null && banners.size() > position) {
                    String url = banners.get(position).getUrl();
                    // Any URL containing "http" opens the in-app web view; this is checked first,
                    // so such a URL never reaches the product branch.
                    if (!TextUtils.isEmpty(url) && url.contains("http")) {
                        WebviewActivity.startWebview(Main1Activity.MainActivity, url);
                    } else if (url != null && url.startsWith("product")) {
                        String[] sp = url.split("://");
                        if (sp.length == 2) {
                            Intent intent = new Intent(Main1Activity.MainActivity, GoodsDetailsActivity.class);
                            intent.putExtra("data", sp[1]);
                            startActivity(intent);
                        }
                    }
                }
            }
        });
    }

    public void initView() {
        binding.swipe.setOnRefreshListener(this);

        // The presenter reports back through this fragment's GoodsView callbacks, such as
        // getBanner, getProductForType and onError.
        goodsPresenter = new GoodsPresenter(this);
        goodsPresenter.getBanner(10, 1, 10);
        goodsPresenter.getProductForType(productType);

        initBanner();

        kePuAdapter = new KePuAdapter(getContext(), list);
        binding.list.setAdapter(kePuAdapter);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        kePuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

            }
        });
    }


    @Override
    public void onRefresh() {
        // Only the product request is repeated; banners stay as first loaded. The spinner is
        // cleared in getProductForType or onError.
        goodsPresenter.getProductForType(productType);
    }

    @Override
    public void onError(int errorcode, String msg) {
        // Stops the spinner so a failed refresh does not leave it running, then shows the message
        // that came with the error.
        binding.swipe.setRefreshing(false);
        ToastUtil.show(getContext(), msg);
    }

    @Override
    public void getProductForHome(Home home) {

    }

    @Override
    public void getProductModel(ArrayList<Goods> list) {

    }

    @Override
    public void getProductType(ArrayList<Goods.ProductType> list) {
    }


    @Override
    public void getMoreProduct(ArrayList<Goods> list) {

    }

    /**
     * Last banner list received, used by the click listener to map a carousel position to its URL.
     */
    private ArrayList<Banner> banners;
    private BannerImageAdapter adapter;

    @Override
    public void getBanner(ArrayList<Banner> banners) {
        // A null reply leaves the previous banners and images in place.
        if (banners != null) {
            this.banners = banners;
            List<BannerInfo.ImagePath> list = new ArrayList<>();
            for (int i = 0; i < banners.size(); i++) {
                BannerInfo.ImagePath imagePath = new BannerInfo.ImagePath();
                // Each image path is the cover prefixed with ImageUtils.base, added in the same
                // order as banners so positions match on click.
                imagePath.setPath(ImageUtils.base + banners.get(i).getCover());
                list.add(imagePath);
            }
            adapter.setDatas(list);
            adapter.notifyDataSetChanged();
        }
    }

    //公益科普
    @Override
    public void getProductForType(Product product) {
        // Ends the pull-to-refresh animation after both the initial load and a refresh, whether or
        // not a product arrived.
        binding.swipe.setRefreshing(false);
        if (product != null) {
            List<Product.TypeBean> type = product.getType();
            if (type != null) {
                int size = type.size();
            }
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void apiGetSalesAttr(ArrayList<Goods> list) {
    }

    @Override
    public void getLoveProduct(Goods goods) {

    }

    @Override
    public void getProductForTj(ArrayList<Goods> list) {

    }


}
