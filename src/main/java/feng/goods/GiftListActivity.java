/*
 * Hosts the received-gifts screen as four tabs over a ViewPager2, one GiftTypeFragment per
 * order-state label, each given its tab index through the "id" argument. The intent's "type" extra
 * picks the starting tab. Returning to the activity refreshes whichever fragment is showing.
 */
package feng.goods;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.zenroro.families.R;
import com.zenroro.families.databinding.ActivityGiftListBinding;

import feng.BaseActivity;
import feng.BaseFragment;
import feng.adapter.TabLayoutFragmentAdapter;
import feng.enity.CreateOrder;
import feng.enity.Order;
import feng.http.v.OrderView;

import java.util.ArrayList;

public class GiftListActivity extends BaseActivity implements OrderView, View.OnClickListener {
    ActivityGiftListBinding binding;
    private TabLayoutFragmentAdapter adapter;
    /**
     * Starting tab index from the "type" extra, default 0; values 0 to 3 match the tabs built in
     * disData.
     */
    private int currtentFrament;
    ArrayList<String> list = new ArrayList<>();
    private TextView tabTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gift_list);
        initView();
    }

    public void initView() {
        currtentFrament = getIntent().getIntExtra("type", 0);
        //标题栏
        binding.tools.tvTitle.setText("我收到的礼物");
        binding.tools.ivBack.setOnClickListener(this);
        //创建tab适配器
        adapter = new TabLayoutFragmentAdapter(this);
        // Fragments are added before the adapter is attached to the pager, so the pager has all
        // four tabs from the start.
        disData();
        //绑定Tablayout和viewpage2
        binding.viewPager.setAdapter(adapter);
        adapter.bindTabPageView(binding.tabLayout, binding.viewPager);
        binding.viewPager.setCurrentItem(currtentFrament);
        // The pager does not save its own state, and swiping between pages is disabled.
        binding.viewPager.setSaveEnabled(false);
        binding.viewPager.setUserInputEnabled(false);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The cast holds because disData only adds GiftTypeFragment instances; onRefresh is called
        // only on the visible tab's fragment.
        int currentItem = binding.viewPager.getCurrentItem();
        GiftTypeFragment fragment = (GiftTypeFragment) adapter.getFragment(currentItem);
        fragment.onRefresh();
    }

    //按订单状态创建各个tab页
    public void disData() {
        // Labels are appended to the field list, so a second call would add four more tabs. The
        // index i doubles as the fragment's "id" argument.
        list.add("全部");
        list.add("待发货");
        list.add("待收货");
        list.add("已完成");
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                BaseFragment fragment = new GiftTypeFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("id", i);
                fragment.setArguments(bundle);
                adapter.addFragment(fragment, list.get(i));
            }
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onClick(View v) {
        if (v == binding.tools.ivBack) {
            finish();
        }
    }


    @Override
    public void createOrderProduct(CreateOrder createOrder) {

    }

    @Override
    public void getMyOrderList(ArrayList<Order> list) {

    }

    @Override
    public void getOrderDesc(Order order) {

    }

    @Override
    public void clientCancelOrder(Object result) {

    }

    @Override
    public void clientReceiveOrder(Object result) {

    }
}
