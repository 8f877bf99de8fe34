/*
 * Searches goods by keyword and shows the results in a two-column grid. Pressing the keyboard
 * action in the search box stores the trimmed text in data, clears the grid and sends the query to
 * SeachPresenter. The presenter answers through getSeachList or onError, and both stop the swipe
 * indicators and call dissDialog. Pull-to-refresh and load-more both resend the stored query.
 * Tapping a result opens GoodsDetailsActivity with that item's id under the "data" extra.
 */
package feng.goods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calrara.mylibrary.utils.ToastUtil;
import com.zenroro.families.R;
import com.zenroro.families.bean.Goods;
import com.zenroro.families.databinding.ActivitySeachBinding;

import feng.BaseActivity;
import feng.adapter.AdapterUtils;
import feng.adapter.GoodsAdapter;
import feng.adapter.GoodsOtherAdapter;
import feng.http.p.SeachPresenter;
import feng.http.v.SeachView;

import java.util.ArrayList;

import org.apache.http.util.TextUtils;

public class SeachActivity extends BaseActivity implements View.OnClickListener, SeachView, OnRefreshListener, OnLoadMoreListener {


    /**
     * Backing list for the grid. getSeachList reassigns it, so the item click handler, which reads
     * this field, uses the same list the adapter was last given.
     */
    ArrayList<Goods> list = new ArrayList<>();
    GoodsAdapter goodsAdapter;
    ActivitySeachBinding binding;
    SeachPresenter seachPresenter;
    /**
     * Last submitted query. It is null until the first search and is reused by onRefresh and
     * onLoadMore.
     */
    String data;
    private GoodsOtherAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, because initView reads its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_seach);
        initView();
    }

    private void initView() {
        seachPresenter = new SeachPresenter(this);
        binding.tools.ivBack.setOnClickListener(this);
        binding.tools.tvTitle.setText("搜索商品");
        adapter = new GoodsOtherAdapter(this, list);
        binding.list.swipeTarget.setLayoutManager(new GridLayoutManager(this, 2));
        binding.list.swipeTarget.setAdapter(adapter);
        binding.list.swipeToLoadLayout.setOnRefreshListener(this);
        binding.list.swipeToLoadLayout.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(SeachActivity.this, GoodsDetailsActivity.class);
                intent.putExtra("data", list.get(position).getId());
                startActivity(intent);
            }
        });
        binding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                closeSoftKeyboard(v);
                data = binding.editSearch.getText().toString().trim();
                // The query is trimmed first, so text made only of spaces counts as empty and
                // shows a toast instead of sending a request.
                if (!TextUtils.isEmpty(data)) {
                    // Old results are cleared before the request, so an empty answer leaves list
                    // empty and getSeachList shows the empty view.
                    list.clear();
                    adapter.notifyDataSetChanged();
                    showLoging();
                    seachPresenter.seachContet(data);
                } else {
                    ToastUtil.show(SeachActivity.this, "搜索内容为空");
                }
                // Returns true for every action id, so the editor action is always consumed here.
                return true;
            }
        });
    }

    //关闭键盘
    public static void closeSoftKeyboard(View view) {
        // With no window token, for example when the view is detached, the hide call is skipped.
        if (view != null && view.getWindowToken() != null) {
            InputMethodManager imManager = (InputMethodManager) view.getContext().getSystemService(Context
                    .INPUT_METHOD_SERVICE);
            imManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == binding.tools.ivBack) {
            finish();
        }
    }

    @Override
    public void onError(int code, String msg) {
        // Both indicators are stopped, since the request may have started from either refresh or
        // load more.
        binding.list.swipeToLoadLayout.setRefreshing(false);
        binding.list.swipeToLoadLayout.setLoadingMore(false);
        dissDialog();
        ToastUtil.show(this, msg);
    }

    @Override
    public void getSeachList(ArrayList<Goods> strings) {
        binding.list.swipeToLoadLayout.setRefreshing(false);
        binding.list.swipeToLoadLayout.setLoadingMore(false);
        dissDialog();
        // A null or empty answer leaves list as it was. After a new search it is already empty,
        // but after a refresh the earlier results stay and are set again below.
        if (strings != null && strings.size() > 0) {
            list = strings;
            adapter.setNewData(list);
            adapter.notifyDataSetChanged();
        }
        if (list.size() == 0) {
            ToastUtil.show(this, "暂无商品");
            AdapterUtils.setAdapterView(View.inflate(this, R.layout.view_empty, null), SeachActivity.this, adapter);
        }else{
            adapter.setNewData(list);
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onLoadMore() {
        // Resends the stored query unchanged, because seachContet takes only the text.
        seachPresenter.seachContet(data);
    }

    @Override
    public void onRefresh() {
        seachPresenter.seachContet(data);
    }
}
