/*
 * Shows the shopping cart and lets the user select rows, change quantities, remove or clear items,
 * then passes the selected items to CommitCarActivity. Changes go to the server through
 * GoodCarPresenter, quantity changes as updateInnerTemp with the product id and new count, and the
 * cart is fetched again with getGoodCar, whose result arrives in getGoodsCar. Selection lives in
 * each GoodsCar row, and tvPrice shows the sum of disAmount times quantity over selected rows.
 * After every fetch, dis() applies the select-all flag to all rows, so single-row selections are
 * reset by a reload.
 */
package feng.goods;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.R;
import com.zenroro.families.bean.Goods;
import com.zenroro.families.databinding.ActivityGoodsCarBinding;

import feng.BaseActivity;
import feng.adapter.AdapterUtils;
import feng.adapter.GoodCarAdapter;
import feng.http.enity.GoodsCar;
import feng.http.p.GoodCarPresenter;
import feng.http.v.GoodCarView;

import java.util.ArrayList;

public class GoodsCarActivity extends BaseActivity implements View.OnClickListener, GoodCarView, OnRefreshListener, OnLoadMoreListener {
    ActivityGoodsCarBinding binding;
    GoodCarAdapter adapter;
    GoodCarPresenter presenter;
    ArrayList<GoodsCar> list = new ArrayList<>();
    /**
     * Select-all state; dis() copies it onto every row after each fetch.
     */
    boolean isAll = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_goods_car);
        initView();
    }

    private void initView() {
        presenter = new GoodCarPresenter(this);
        binding.tools.ivBack.setOnClickListener(this);
        binding.tools.tvTitle.setText("我的购物车");
        binding.tools.tvFun.setText("清空");
        binding.tools.tvFun.setOnClickListener(this);
        adapter = new GoodCarAdapter(this, list);

        binding.list.swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        binding.list.swipeTarget.setAdapter(adapter);
        binding.list.swipeToLoadLayout.setOnRefreshListener(this);
        binding.list.swipeToLoadLayout.setOnLoadMoreListener(this);
        presenter.getGoodCar();
        binding.ivSelectAll.setOnClickListener(this);
        binding.btnBuy.setOnClickListener(this);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsCar goodsCar = list.get(position);
                String tag = (String) view.getTag();
                // Tag "1" toggles this row's selection and recomputes the total over the whole
                // list.
                if ("1".equals(tag)) {

                    if (goodsCar.isSelect()) {
                        goodsCar.setSelect(false);
                    } else {
                        goodsCar.setSelect(true);
                    }

                    // Example: rows at 12.50 times 2 selected and 3.00 times 1 unselected give
                    // 25.0, shown as "￥25.00".
                    Float aFloat = 0f;

                    for (int i = 0; i < list.size(); i++) {
                        GoodsCar goodsCar1 = list.get(i);
                        if (goodsCar1.isSelect()) {
                            float discount = goodsCar1.getDisAmount();
                            int count = goodsCar1.getQuantity();
                            aFloat += (discount * count);
                        }
                    }
                    String format = String.format("%.2f", aFloat);
                    binding.tvPrice.setText("￥" + format);
                    adapter.setNewData(list);
                    adapter.notifyDataSetChanged();
                } else if ("2".equals(tag)) {//移除

                    showLoging();
                    // Removal is sent as quantity 0.
                    presenter.updateInnerTemp(goodsCar.getProductId(), 0);

                } else if ("3".equals(tag)) {//减
                    int num = goodsCar.getQuantity();
                    // Quantity never goes below 1: at 1 the same count is sent again.
                    if (num != 1) {
                        num--;
                    }
                    showLoging();
                    presenter.updateInnerTemp(goodsCar.getProductId(), num);

                } else if ("4".equals(tag)) {//加
                    int num = goodsCar.getQuantity();
                    num++;
                    showLoging();
                    presenter.updateInnerTemp(goodsCar.getProductId(), num);

                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        if (v == binding.tools.ivBack) {
            finish();
        } else if (v == binding.tools.tvFun) {
            showLoging();
            presenter.clearInnerTemp();
        } else if (v == binding.ivSelectAll) {

            // Toggles select-all and marks every row to match; deselecting shows a fixed zero
            // total, selecting shows the sum over all rows.
            if (isAll) {
                binding.ivSelectAll.setImageResource(R.mipmap.ic_select_no);
                isAll = false;
                Float aFloat = 0f;
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {

                        GoodsCar goodsCar1 = list.get(i);
                        goodsCar1.setSelect(false);
                        float discount = goodsCar1.getDisAmount();
                        int count = goodsCar1.getQuantity();
                        aFloat += (discount * count);
                    }
                }
                binding.tvPrice.setText("￥ 0");

            } else {
                binding.ivSelectAll.setImageResource(R.mipmap.ic_select_yes);
                isAll = true;
                Float aFloat = 0f;
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {

                        GoodsCar goodsCar1 = list.get(i);
                        goodsCar1.setSelect(true);
                        float discount = goodsCar1.getDisAmount();
                        int count = goodsCar1.getQuantity();
                        aFloat += (discount * count);
                    }
                }
                String format = String.format("%.2f", aFloat);
                binding.tvPrice.setText("￥" + format);

            }
            adapter.setNewData(list);
            adapter.notifyDataSetChanged();
        } else if (v == binding.btnBuy) {
            // Each selected row becomes a Goods whose id is the product id and whose count is the
            // cart quantity.
            ArrayList<Goods> goodsList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                GoodsCar goodsCar = list.get(i);
                if (goodsCar.isSelect()) {
                    Goods goods = new Goods();
                    String picUrl = goodsCar.getPicUrl();
                    float disAmount = goodsCar.getDisAmount();
                    goodsCar.getId();
                    String productId = goodsCar.getProductId();
                    String model = goodsCar.getModel();
                    String title = goodsCar.getTitle();
                    int quantity = goodsCar.getQuantity();
                    goods.setCount(quantity);
                    goods.setPicUrl(picUrl);
                    goods.setDisAmount(disAmount);
                    goods.setId(productId);
                    goods.setModel(model);
                    goods.setTitle(title);
                    goodsList.add(goods);
                }
            }
            // With nothing selected only a prompt is shown; otherwise a wrapper Goods carries the
            // list as the "data" extra.
            if (goodsList.size() == 0) {
                ToastUtil.show(this, "请选择商品");
            } else {
                Goods goods = new Goods();
                goods.setList(goodsList);
                Intent intent = new Intent(this, CommitCarActivity.class);
                intent.putExtra("data", goods);
                startActivity(intent);
            }
        }

    }

    @Override
    public void getGoodsCar(ArrayList<GoodsCar> data) {
        dissDialog();
        // The list is cleared first, so a null or empty reply leaves an empty cart and shows the
        // empty view.
        list.clear();
        binding.list.swipeToLoadLayout.setRefreshing(false);
        binding.list.swipeToLoadLayout.setLoadingMore(false);
        dissDialog();
        if (data != null && data.size() > 0) {
            // A non-empty reply replaces list with the returned object instead of copying into it,
            // and the adapter is given the new list.
            list = data;
        }
        if (list.size() == 0) {
            View viewEmpty = getLayoutInflater().inflate(R.layout.view_empty, null);
            AdapterUtils.setAdapterView(viewEmpty, this, adapter);
        } else {
            adapter.setNewData(list);
            adapter.notifyDataSetChanged();
        }
        dis();

    }

    /**
     * Reapplies isAll to every row, sets the select-all icon and writes the total: the sum over
     * all rows when selected, a fixed zero otherwise.
     */
    public void dis() {
        Float aFloat = 0f;
        if (isAll) {
            binding.ivSelectAll.setImageResource(R.mipmap.ic_select_yes);
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    GoodsCar goodsCar1 = list.get(i);
                    goodsCar1.setSelect(true);
                    float discount = goodsCar1.getDisAmount();
                    int count = goodsCar1.getQuantity();
                    aFloat += (discount * count);
                }
            }
            String format = String.format("%.2f", aFloat);
            binding.tvPrice.setText("￥" + format);
        } else {
            binding.ivSelectAll.setImageResource(R.mipmap.ic_select_no);
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {

                    GoodsCar goodsCar1 = list.get(i);
                    goodsCar1.setSelect(false);
                    float discount = goodsCar1.getDisAmount();
                    int count = goodsCar1.getQuantity();
                    aFloat += (discount * count);
                }
            }
            binding.tvPrice.setText("￥ 0");
        }
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void addGoodsCar(Object data) {
        // Any add result reloads the whole cart.
        onRefresh();
    }

    @Override
    public void clearInnerTemp(Object data) {
        dissDialog();
        // After clearing, the cart is fetched again so the empty view appears.
        onRefresh();
    }

    @Override
    public void onError(int code, String msg) {
        // The loading dialog and both spinners are stopped, then the server message is shown.
        dissDialog();
        binding.list.swipeToLoadLayout.setRefreshing(false);
        binding.list.swipeToLoadLayout.setLoadingMore(false);
        ToastUtil.show(this, msg);
    }

    @Override
    public void onLoadMore() {
        // The cart is not paged: load-more fetches the whole cart again, the same as refresh.
        presenter.getGoodCar();

    }

    @Override
    public void onRefresh() {
        presenter.getGoodCar();
    }
}
