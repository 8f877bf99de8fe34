/*
 * Shows a prisoner's published entries at three levels: a first-level category list, a tab row of
 * second-level categories for the chosen one, and a pull-to-refresh list of entries whose rows
 * open YuWuDetailsActivity. Control moves through YuWuPresenter callbacks. initView requests the
 * first-level categories, and getType1List picks the first one and asks for its second-level ones.
 * getType2List then either builds tabs or, when there are none, loads entries for the first-level
 * code, and getPrisonerPerfList fills the entry list. Refresh and load-more reuse the chosen tab
 * item when one is set, else the chosen first-level item.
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
import com.google.android.material.tabs.TabLayout;
import com.zenroro.families.R;
import com.zenroro.families.bean.MyPrisonInfo;
import com.zenroro.families.databinding.ActivityYuWuBinding;

import feng.BaseActivity;
import feng.adapter.AdapterUtils;
import feng.adapter.Class1Adapter;
import feng.adapter.Class2Adapter;
import feng.http.enity.YuWu;
import feng.http.p.YuWuPresenter;
import feng.http.v.YuWuView;

import java.util.ArrayList;

public class YuWuActivity extends BaseActivity implements View.OnClickListener, YuWuView, OnRefreshListener, OnLoadMoreListener {
    ActivityYuWuBinding binding;
    private Class2Adapter class2Adapter;
    private Class1Adapter class1Adapter;
    /**
     * Prisoner id read from the intent's MyPrisonInfo.ObjectBean; it stays null when no extra was
     * passed and is still sent with every entry request.
     */
    String id;
    MyPrisonInfo.ObjectBean objectBean;
    ArrayList<YuWu> list1 = new ArrayList<>();
    ArrayList<YuWu> list2 = new ArrayList<>();
    /**
     * Second-level items in tab order; onTabSelected indexes it by tab position, so it must be
     * replaced before the tabs are rebuilt.
     */
    ArrayList<YuWu> type2List = new ArrayList<>();
    YuWuPresenter presenter;
    /**
     * Currently chosen first-level item, set to the first item on load and to the tapped row on
     * each click.
     */
    YuWu yuWuCilck;
    /**
     * Chosen second-level (tab) item; a first-level row tap resets it to null so refresh and
     * load-more fall back to yuWuCilck until a tab fires.
     */
    YuWu yuWu;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_yu_wu);
        initView();
    }

    private void initView() {
        // May be null when the screen is started without the extra; the title then omits the name
        // and id stays null.
        objectBean= (MyPrisonInfo.ObjectBean) getIntent().getSerializableExtra("data");
        presenter=new YuWuPresenter(this);
        binding.tools.ivBack.setOnClickListener(this);
        if (objectBean!=null) {
            id=objectBean.getId();
            String prisonerName = objectBean.getPrisonerName();
            binding.tools.tvTitle.setText(  prisonerName+"的狱务公开");
        }else{
            binding.tools.tvTitle.setText(  "狱务公开");
        }
        class1Adapter = new Class1Adapter(this, list1);

        binding.list1.setLayoutManager(new LinearLayoutManager(this));
        binding.list1.setAdapter(class1Adapter);
        // Tapping a first-level row empties the entry list at once, so entries of the old category
        // are not shown while the new second-level list loads.
        class1Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                list2.clear();
                class2Adapter.setNewData(list2);
                class2Adapter.notifyDataSetChanged();

                // Clears every select flag before marking the tapped row, so exactly one row is
                // highlighted.
                for (int i = 0; i < list1.size(); i++) {
                    list1.get(i).setSelect(false);
                }
                yuWuCilck = list1.get(position);
                yuWu=null;
                yuWuCilck.setSelect(true);
                class1Adapter.setNewData(list1);
                class1Adapter.notifyDataSetChanged();
                if (yuWuCilck!=null) {
                    showLoging();
                    presenter.getType2List(yuWuCilck.getCode());
                }
            }
        });
        // Created after class1Adapter's click listener is registered, but that listener only
        // touches class2Adapter when a row is tapped, by which time this assignment has run.
        class2Adapter = new Class2Adapter(this, list2);

        binding.list.swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        binding.list.swipeTarget.setAdapter(class2Adapter);
        binding.list.swipeToLoadLayout.setOnRefreshListener(this);
        binding.list.swipeToLoadLayout.setOnLoadMoreListener(this);
        class2Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(YuWuActivity.this,YuWuDetailsActivity.class);
                // Passes the tapped entry as the Serializable 'data' extra that
                // YuWuDetailsActivity reads back.
                intent.putExtra("data",list2.get(position));
                startActivity(intent);
            }
        });
        System.currentTimeMillis();
        presenter.getType1List("123");
        // Selecting a tab reloads entries for that second-level code; tabs and type2List share
        // indexes, e.g. tab 2 maps to type2List.get(2).
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                list2.clear();
                yuWu=type2List.get(position);
                presenter.getPrisonerPerfList(id, yuWu.getCode());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == binding.tools.ivBack) {
            finish();
        }
    }

    /**
     * Rebuilds the tabs from a non-empty list. With Material TabLayout, adding the first tab to an
     * empty layout selects it, which fires onTabSelected and loads entries for the first
     * second-level item. An empty or null list hides the tabs and loads entries for the
     * first-level code directly.
     */
    @Override
    public void getType2List(ArrayList<YuWu> list) {
        dissDialog();
        if (list != null && list.size() > 0) {
            binding.tabLayout.setVisibility(View.VISIBLE);
            binding.tabLayout.removeAllTabs();
            // Assigned before addTab because the selection fired by the first addTab reads
            // type2List.
            type2List = list;
            for (int i = 0; i < list.size(); i++) {
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(list.get(i).getName()));
            }

        } else {
            // Every getType2List request in this class is made after yuWuCilck is set, so it is
            // non-null here.
            presenter.getPrisonerPerfList(id, yuWuCilck.getCode());
            binding.tabLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Takes the server list as list1 and auto-selects its first item, which triggers the
     * second-level request; the adapter is pointed at the new list either way.
     */
    @Override
    public void getType1List(ArrayList<YuWu> list) {
        dissDialog();
        // The row click listener reads this field, so later taps index into the new list.
        list1 = list;

        if (list1 != null && list1.size() > 0) {
            yuWuCilck = list1.get(0);
            list1.get(0).setSelect(true);

            if (yuWuCilck!=null) {
                presenter.getType2List(yuWuCilck.getCode());

            }
        }
        class1Adapter.setNewData(list1);
        class1Adapter.notifyDataSetChanged();

    }

    /**
     * Ends both swipe indicators, then keeps the new entries when there are any. Callers clear
     * list2 before each request, so an empty or null response leaves it empty and the empty view
     * is shown instead.
     */
    @Override
    public void getPrisonerPerfList(ArrayList<YuWu> list) {
        dissDialog();
        binding.list.swipeToLoadLayout.setLoadingMore(false);
        binding.list.swipeToLoadLayout.setRefreshing(false);
        if (list != null && list.size() > 0) {
            // Reassigns the field, so class2Adapter keeps its previous list until setNewData
            // below.
            list2 = list;
        }
        if (list2.size()==0)
        {
            AdapterUtils.setAdapterView(getLayoutInflater().inflate(R.layout.view_empty, null),this,class2Adapter);
        }else {
            class2Adapter.setNewData(list2);
            class2Adapter.notifyDataSetChanged();
        }
    }
    /**
     * Stops both swipe indicators so a failed request does not leave a spinner running; the base
     * class handles the rest of the error.
     */
    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        binding.list.swipeToLoadLayout.setLoadingMore(false);
        binding.list.swipeToLoadLayout.setRefreshing(false);
    }
    /**
     * Reloads the whole list for the current code instead of appending: list2 is cleared and no
     * page value is passed. The tab item is used before the first-level item; with neither chosen,
     * only the spinner is stopped.
     */
    @Override
    public void onLoadMore() {

        list2.clear();
        if (yuWu!=null)
        {
            presenter.getPrisonerPerfList(id, yuWu.getCode());

        }else if (yuWuCilck!=null) {
            presenter.getPrisonerPerfList(id, yuWuCilck.getCode());
        }else {
            binding.list.swipeToLoadLayout.setLoadingMore(false);
        }
    }

    /**
     * Uses the same order as onLoadMore: tab code first, then first-level code, else it just ends
     * the refresh indicator.
     */
    @Override
    public void onRefresh() {
        list2.clear();
        if (yuWu!=null)
        {
            presenter.getPrisonerPerfList(id, yuWu.getCode());

        }else if (yuWuCilck!=null)
        {
            presenter.getPrisonerPerfList(id, yuWuCilck.getCode());
        }else
        {
            binding.list.swipeToLoadLayout.setRefreshing(false);
        }
    }

}
