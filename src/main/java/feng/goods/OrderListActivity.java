/*
 * Hosts the order tabs in a ViewPager2, one OrderTypeFragment per state filter. initView builds
 * the tab labels and fragments through disData, attaches them to the pager, and opens the tab
 * given by the "type" extra. When the screen returns to the front, onRestart refreshes the
 * fragment on the visible tab; the OrderView callbacks here have empty bodies.
 */
package feng.goods;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.zenroro.families.R;
import com.zenroro.families.databinding.ActivityOrderListBinding;

import feng.BaseActivity;
import feng.BaseFragment;
import feng.adapter.TabLayoutFragmentAdapter;
import feng.enity.CreateOrder;
import feng.enity.Order;
import feng.http.v.OrderView;

import java.util.ArrayList;

public class OrderListActivity extends BaseActivity implements OrderView, View.OnClickListener {

    ActivityOrderListBinding binding;
    /**
     * Tab labels, in page order; disData maps each index to the state id its fragment receives.
     */
    ArrayList<String> list = new ArrayList<>();
    private TabLayoutFragmentAdapter adapter;
    private TextView tabTitle;
    /**
     * Index of the first tab to show, from the "type" extra; it defaults to 0, the 全部 tab.
     */
    private int currtentFrament;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_list);
        initView();
    }

    public void initView() {
        Intent intent = getIntent();
        currtentFrament = intent.getIntExtra("type", 0);

        binding.tools.tvTitle.setText("我的订单");
        binding.tools.ivBack.setOnClickListener(this);
        adapter = new TabLayoutFragmentAdapter(OrderListActivity.this);

        // Fragments are added before the adapter is attached, so the pager has all five pages when
        // it is bound to the tab layout.
        disData();

        binding.viewPager.setAdapter(adapter);
        adapter.bindTabPageView(binding.tabLayout, binding.viewPager);
        binding.viewPager.setCurrentItem(currtentFrament);
        // The pager neither saves nor restores its own state, so the tab shown at creation comes
        // from the intent each time.
        binding.viewPager.setSaveEnabled(false);
        // Swiping is turned off, so pages change only through setCurrentItem calls such as the one
        // above, or through the tab binding.
        binding.viewPager.setUserInputEnabled(false);
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // The cast holds because disData adds only OrderTypeFragment instances.
        int value = binding.viewPager.getCurrentItem();
        OrderTypeFragment orderTypeFragment = (OrderTypeFragment) adapter.getFragment(value);
        orderTypeFragment.onRefresh();
    }

    /**
     * Each tab index is mapped to a state id passed as the "id" argument: 0 for 全部, then 20, 35,
     * 36 and 90. For example, index 2 (待发货) gives 35.
     */
    public void disData() {
        list.add("全部");
        list.add("待支付");
        list.add("待发货");
        list.add("待收货");
        list.add("已完成");
        if (list != null) {
            int id=0;
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    id=0;
                } else if (1 == i) {
                    id=20;
                } else if (2 == i) {
                    id=35;
                } else if (3 == i) {
                    id=36;
                }else if (4==i){
                    id=90;
                }
                // A new fragment is created per tab, and its Bundle carries the id chosen above
                // for that index.
                BaseFragment fragmet = new OrderTypeFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("id", id);
                fragmet.setArguments(bundle);
                adapter.addFragment(fragmet, list.get(i));
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.tools.ivBack) {
            finish();
        }
    }

    @Override
    public void createOrderProduct(CreateOrder values) {

    }

    @Override
    public void getMyOrderList(ArrayList<Order> values) {

    }

    @Override
    public void getOrderDesc(Order values) {

    }

    @Override
    public void clientReceiveOrder(Object values) {

    }

    @Override
    public void clientCancelOrder(Object values) {

    }

}
