/*
 * Shows products in a two-column grid: either daily recommendations, when the "isMrtj" extra is
 * true, or the products of a category passed as a serialized Product.TypeBean under "data".
 * initView builds one JsonGood query holding the page, a page size of 20, and either salesAttr
 * "reco" or the category id, and that object is reused for every request. Refresh clears the list
 * and goes back to page 1, load more moves to the next page, and getMoreProduct appends each page
 * it receives. onError steps the page counter back so the failed page is asked for again.
 */
package feng.goods;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.R;
import com.zenroro.families.bean.Banner;
import com.zenroro.families.bean.Goods;
import com.zenroro.families.bean.Home;
import com.zenroro.families.databinding.ActivityMoreGoodsBinding;

import feng.BaseActivity;
import feng.Main1Activity;
import feng.adapter.AdapterUtils;
import feng.adapter.GoodsOtherAdapter;
import feng.enity.JsonGood;
import feng.enity.Product;
import feng.http.p.GoodsPresenter;
import feng.http.v.GoodsView;

import java.util.ArrayList;

public class MoreGoodsActivity extends BaseActivity implements View.OnClickListener, GoodsView, OnRefreshListener, OnLoadMoreListener {

    ActivityMoreGoodsBinding binding;
    GoodsPresenter goodsPresenter;
    ArrayList<Goods> list = new ArrayList<>();
    private GoodsOtherAdapter adapter;
    Product.TypeBean typeBean;
    JsonGood jsonGood;
    /**
     * Chooses between the recommendation query and the category query.
     */
    boolean isMrtj = false;
    /**
     * The current page, counted from 1; onLoadMore raises it and onError lowers it.
     */
    int page = 1;
    int size = 20;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_more_goods);
        initView();
    }

    private void initView() {
        goodsPresenter = new GoodsPresenter(this);
        adapter = new GoodsOtherAdapter(this, list);
        binding.list.swipeTarget.setLayoutManager(new GridLayoutManager(this, 2));
        binding.list.swipeTarget.setAdapter(adapter);

        binding.list.swipeToLoadLayout.setOnRefreshListener(this);
        binding.list.swipeToLoadLayout.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen with the product id under "data", which
                // GoodsDetailsActivity.initView reads; the intent is built with
                // Main1Activity.MainActivity as its context.
                Intent intent = new Intent(Main1Activity.MainActivity, GoodsDetailsActivity.class);
                intent.putExtra("data", list.get(position).getId());
                startActivity(intent);
            }
        });

        Intent intent = getIntent();
        isMrtj = intent.getBooleanExtra("isMrtj", false);
        typeBean = (Product.TypeBean) intent.getSerializableExtra("data");
        // The category's title is used when one is passed; otherwise a fixed recommendation title
        // is shown.
        if (null != typeBean) {
            binding.tvTitle.setText(typeBean.getTitle());
        } else {
            binding.tvTitle.setText("每日推荐");
        }

        if (isMrtj) {
            jsonGood = new JsonGood();
            jsonGood.setPage(page);
            jsonGood.setPageSize(size);
            JsonGood.QueryMapBean g = new JsonGood.QueryMapBean();
            g.setSalesAttr("reco");
            jsonGood.setQueryMap(g);
        } else {
            jsonGood = new JsonGood();
            jsonGood.setPage(page);
            jsonGood.setPageSize(size);
            JsonGood.QueryMapBean g = new JsonGood.QueryMapBean();
            g.setId(typeBean.getId());
            jsonGood.setQueryMap(g);
        }
        goodsPresenter.getMoreProduct(jsonGood, isMrtj);
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (binding.ivBack == v) {
            finish();
        }
    }

    @Override
    public void onLoadMore() {
        // For example, page 1 becomes 2. Because the same jsonGood object is sent again, setPage
        // alone changes which page is requested.
        page++;
        jsonGood.setPage(page);
        goodsPresenter.getMoreProduct(jsonGood, isMrtj);
    }

    @Override
    public void onRefresh() {
        // The list is cleared and redrawn before the request, so the page-1 results that arrive
        // later start a fresh list.
        list.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        jsonGood.setPage(1);
        goodsPresenter.getMoreProduct(jsonGood, isMrtj);
    }

    @Override
    public void getMoreProduct(ArrayList<Goods> data) {
        binding.list.swipeToLoadLayout.setLoadingMore(false);
        binding.list.swipeToLoadLayout.setRefreshing(false);
        // Results are appended, so two full pages give 40 items. A null or empty page adds
        // nothing.
        if (null != data && data.size() > 0) {
            list.addAll(data);
        }
        // An empty list after appending means nothing has loaded, so the empty-state view is
        // installed; otherwise the adapter is given the accumulated list.
        if (list.size() == 0) {
            AdapterUtils.setAdapterView(getLayoutInflater().inflate(R.layout.view_empty, null), this, adapter);
        } else {
            adapter.setNewData(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void apiGetSalesAttr(ArrayList<Goods> list) {

    }

    @Override
    public void getProductModel(ArrayList<Goods> list) {

    }

    @Override
    public void getProductType(ArrayList<Goods.ProductType> list) {

    }

    @Override
    public void getProductForHome(Home datas) {

    }

    @Override
    public void getBanner(ArrayList<Banner> data) {

    }

    @Override
    public void getLoveProduct(Goods data) {

    }

    @Override
    public void getProductForTj(ArrayList<Goods> list) {

    }

    @Override
    public void getProductForType(feng.enity.Product list) {

    }

    @Override
    public void onError(int code, String msg) {
        binding.list.swipeToLoadLayout.setLoadingMore(false);
        binding.list.swipeToLoadLayout.setRefreshing(false);
        // Undoes the increment from a failed load more: if the page-3 request fails, page goes
        // back to 2, and the next load more asks for 3 again. The page never drops below 1.
        if (page > 1) {
            page--;
        }
        ToastUtil.show(this, msg);
    }

}
